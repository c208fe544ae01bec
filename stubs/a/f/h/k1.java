// Stand-in: the protobuf runtime's unknown-field schema.
package a.f.h;

public final class k1 {}
