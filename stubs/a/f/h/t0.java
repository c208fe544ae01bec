// Stand-in: the protobuf runtime's schema of a message-set message: the parts it is built from.
package a.f.h;

public final class t0<T> implements d1<T> {

  public final k1 unknownFields;
  public final q extensions;
  public final q0 defaultInstance;

  public t0(k1 unknownFields, q extensions, q0 defaultInstance) {
    this.unknownFields = unknownFields;
    this.extensions = extensions;
    this.defaultInstance = defaultInstance;
  }
}
