// Stand-in: the protobuf runtime's extension schema.
package a.f.h;

public final class q {}
