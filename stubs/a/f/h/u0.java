// Stand-in: the protobuf runtime's new-instance schema.
package a.f.h;

public final class u0 {}
