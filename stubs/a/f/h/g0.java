// Stand-in: the protobuf runtime's list-field schemas, full (a_5) and lite (b).
package a.f.h;

public final class g0 {

  public static final g0 a_5 = new g0();
  public static final g0 b = new g0();
}
