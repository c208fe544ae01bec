// Stand-in: the protobuf runtime's message info: syntax (1 for proto2), wire format, default instance.
package a.f.h;

public final class o0 {

  private final int syntax;
  private final boolean messageSetWireFormat;
  private final q0 defaultInstance;

  public o0(int syntax, boolean messageSetWireFormat, q0 defaultInstance) {
    this.syntax = syntax;
    this.messageSetWireFormat = messageSetWireFormat;
    this.defaultInstance = defaultInstance;
  }

  public int a() {
    return syntax;
  }

  public boolean b() {
    return messageSetWireFormat;
  }

  public q0 c() {
    return defaultInstance;
  }
}
