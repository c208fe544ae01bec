// Stand-in: the protobuf runtime's message info; syntax 1 is proto2.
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

  /**
   * Gives a plain int here, where protobuf's message info gives a ProtoSyntax value.
   */
  public int getSyntax() {
    return syntax;
  }

  public boolean isMessageSetWireFormat() {
    return messageSetWireFormat;
  }

  public q0 getDefaultInstance() {
    return defaultInstance;
  }
}
