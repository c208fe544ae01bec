// Stand-in: the protobuf runtime's schema helpers: no full-runtime message class, and the
// unknown-field schemas b (full proto2), c (full proto3), d (lite).
package a.f.h;

public final class f1 {

  public static final Class<?> a_5 = null;
  public static final k1 b = new k1();
  public static final k1 c = new k1();
  public static final k1 d = new k1();
}
