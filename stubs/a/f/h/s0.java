// Stand-in: the protobuf runtime's message schema: the parts a message's schema is built from.
package a.f.h;

public final class s0<T> implements d1<T> {

  public final o0 messageInfo;
  public final u0 instances;
  public final g0 lists;
  public final k1 unknownFields;
  public final q extensions;
  public final l0 maps;

  private s0(o0 messageInfo, u0 instances, g0 lists, k1 unknownFields, q extensions, l0 maps) {
    this.messageInfo = messageInfo;
    this.instances = instances;
    this.lists = lists;
    this.unknownFields = unknownFields;
    this.extensions = extensions;
    this.maps = maps;
  }

  /**
   * Only stores the given parts, where protobuf's schema factory also takes the message class and
   * reads the info to lay out each field.
   */
  public static <T> s0<T> x(
      o0 messageInfo, u0 instances, g0 lists, k1 unknownFields, q extensions, l0 maps) {
    return new s0<T>(messageInfo, instances, lists, unknownFields, extensions, maps);
  }
}
