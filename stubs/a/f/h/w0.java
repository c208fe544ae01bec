// Stand-in: the protobuf runtime's new-instance schemas, full (a) and lite (b).
package a.f.h;

public final class w0 {

  public static final u0 a = new u0();
  public static final u0 b = new u0();
}
