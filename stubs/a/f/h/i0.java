// Stand-in: the protobuf runtime's schema factory, which finds a message class's info.
package a.f.h;

public final class i0 implements e1 {

  public final MessageInfoFactory messageInfoFactory = new MessageInfoFactory();

  public static final class MessageInfoFactory {

    public o0 messageInfoFor(Class<?> messageType) {
      if (!q0.class.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException(messageType.getName() + " is no message");
      }
      try {
        // Builds a fresh instance through the no-argument constructor and asks it for its info,
        // where protobuf's factory uses the class's default instance.
        return ((q0) messageType.getDeclaredConstructor().newInstance()).messageInfo();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(e);
      }
    }
  }
}
