// Stand-in: the protobuf runtime's message type: a message, which gives its own message info.
package a.f.h;

public interface q0 {

  o0 messageInfo();
}
