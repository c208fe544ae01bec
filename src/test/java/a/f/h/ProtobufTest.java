/*
 * Checks that Protobuf.INSTANCE.schemaFor picks the lite schema parts for a lite message, the
 * message-set schema when the message info asks for that wire format, and refuses classes that are
 * no message, null and messages outside the lite base class.
 */
package a.f.h;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtobufTest {

  public static class LiteMessage extends x {
    public o0 messageInfo() {
      // The message-set flag is true only when this is a LiteMessageSet, which steers schemaFor to
      // t0.
      return new o0(1, this instanceof LiteMessageSet, this);
    }
  }

  public static class LiteMessageSet extends LiteMessage {}

  public static class FullMessage implements q0 {
    public o0 messageInfo() {
      return new o0(1, false, this);
    }
  }

  @Test
  public void liteMessageGetsACachedSchemaOfTheLiteParts() {
    s0<?> schema = (s0<?>) Protobuf.INSTANCE.schemaFor(LiteMessage.class);
    assertSame(w0.b, schema.instances);
    assertSame(g0.b, schema.lists);
    assertSame(f1.d, schema.unknownFields);
    assertSame(s.a, schema.extensions);
    assertSame(n0.b, schema.maps);
    // The same object for an instance as for its class shows the schema is cached per class.
    assertSame(schema, Protobuf.INSTANCE.schemaFor(new LiteMessage()));
  }

  @Test
  public void liteMessageSetGetsTheMessageSetSchema() {
    t0<?> schema = (t0<?>) Protobuf.INSTANCE.schemaFor(LiteMessageSet.class);
    assertSame(f1.d, schema.unknownFields);
    assertSame(s.a, schema.extensions);
  }

  @Test
  public void whatIsNoLiteMessageIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> Protobuf.INSTANCE.schemaFor(String.class));
    assertEquals("messageType", assertThrows(NullPointerException.class, () -> Protobuf.INSTANCE.schemaFor(null)).getMessage());
    // FullMessage gives message info but is no x, so it is refused with a different exception.
    assertThrows(IllegalStateException.class, () -> Protobuf.INSTANCE.schemaFor(FullMessage.class));
  }
}
