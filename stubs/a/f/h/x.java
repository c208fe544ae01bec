// Stand-in: the protobuf lite runtime's base class of lite messages.
package a.f.h;

public abstract class x implements q0 {}
