/*
 * Looks up, and on first request builds and caches, a schema object (d1) for a message class.
 * schemaFor chooses its parts by two tests: whether the class is assignable to x, and what the
 * message info from the factory reports (message-set wire format, syntax value 1). It then either
 * wraps those parts in a t0 or passes them to s0.x. The cache is a concurrent map held by each
 * instance, such as INSTANCE, and putIfAbsent makes threads that build concurrently all return the
 * one stored schema.
 */
package a.f.h;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Protobuf {

  public static final Protobuf INSTANCE = new Protobuf();

  /**
   * Created in the constructor as an i0 and cast back to i0 in schemaFor, whose messageInfoFactory
   * supplies the message info for each class.
   */
  public final e1 schemaFactory;

  /**
   * Keyed by the exact runtime class, so a subclass gets its own entry; only the first schema
   * stored for a class is kept.
   */
  public final ConcurrentMap<Class<?>, d1<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, d1<?>>();

  /**
   * A null class throws NullPointerException with the message "messageType"; a cache hit returns
   * at once without any type checks.
   */
  public <T> d1<T> schemaFor(Class<T> messageType) {
    Objects.requireNonNull(messageType, "messageType");
    d1 schema = schemaCache.get(messageType);
    if (schema == null) {
      i0 schemaFactory = (i0) this.schemaFactory;
      // Classes not assignable to x are rejected only when f1.a_5 is non-null and also not
      // assignable; if f1.a_5 is null, any class passes this check.
      if (!x.class.isAssignableFrom(messageType)) {
        Class<?> generatedMessageClass = f1.a_5;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException(
              "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
        }
      }
      o0 messageInfo = schemaFactory.messageInfoFactory.messageInfoFor(messageType);
      // Message-set classes get a t0 built from unknown-field, extension and default-instance
      // parts only, with no instance, list or map handlers.
      if (messageInfo.isMessageSetWireFormat()) {
        if (x.class.isAssignableFrom(messageType)) {
          k1 unknownFields = f1.d;
          q extensions = s.a;
          q0 defaultInstance = messageInfo.getDefaultInstance();
          schema = new t0<>(unknownFields, extensions, defaultInstance);
        } else {
          k1 unknownFields = f1.b;
          q extensions = s.b;
          // s.b may be null, and then an IllegalStateException is thrown rather than building a
          // schema with no extension support.
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          q0 defaultInstance = messageInfo.getDefaultInstance();
          schema = new t0<>(unknownFields, extensions, defaultInstance);
        }
      } else {
        // Stays null for x classes whose syntax is not 1 and for the final branch, so only
        // syntax-1 messages get extension support.
        q extensions = null;
        l0 maps;
        u0 instances;
        k1 unknownFields;
        g0 lists;
        if (x.class.isAssignableFrom(messageType)) {
          if (messageInfo.getSyntax() == 1) {
            instances = w0.b;
            lists = g0.b;
            unknownFields = f1.d;
            extensions = s.a;
          } else {
            instances = w0.b;
            lists = g0.b;
            unknownFields = f1.d;
            extensions = null;
          }
          maps = n0.b;
        } else if (messageInfo.getSyntax() == 1) {
          instances = w0.a;
          lists = g0.a_5;
          unknownFields = f1.b;
          extensions = s.b;
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          maps = n0.a;
        } else {
          instances = w0.a;
          lists = g0.a_5;
          unknownFields = f1.c;
          maps = n0.a;
        }
        schema = s0.x(messageInfo, instances, lists, unknownFields, extensions, maps);
      }
      // If another thread stored a schema first, that one is returned and the one just built is
      // discarded, so every caller sees the same instance.
      d1 previous = schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }

  /**
   * Uses the runtime class, so a null message throws NullPointerException from getClass.
   */
  public <T> d1<T> schemaFor(T message) {
    return schemaFor((Class<T>) message.getClass());
  }

  public Protobuf() {
    this.schemaFactory = new i0();
  }
}
