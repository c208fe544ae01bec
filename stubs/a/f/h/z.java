// Stand-in: the protobuf lite runtime's internal helper: the charset it reads text in.
package a.f.h;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class z {

  public static final Charset a_5 = StandardCharsets.UTF_8;
}
