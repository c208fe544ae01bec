// Stand-in: the protobuf runtime's extension schemas: a (lite); b (full) is none here.
package a.f.h;

public final class s {

  public static final q a = new q();
  public static final q b = null;
}
