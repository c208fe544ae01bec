// Stand-in: the protobuf runtime's map-field schema.
package a.f.h;

public final class l0 {}
