// Stand-in: the protobuf runtime's schema factory type.
package a.f.h;

public interface e1 {}
