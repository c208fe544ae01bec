// Stand-in: the protobuf runtime's map-field schemas, full (a) and lite (b).
package a.f.h;

public final class n0 {

  public static final l0 a = new l0();
  public static final l0 b = new l0();
}
