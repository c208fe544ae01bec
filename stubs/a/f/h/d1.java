// Stand-in: the protobuf runtime's schema type, what Protobuf caches for each message class.
package a.f.h;

public interface d1<T> {}
