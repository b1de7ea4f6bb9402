// Stand-in for the HTTP library's entity utilities (c.a.a.a.o.f): reads an entity to a String (UTF-8).
package c.a.a.a.o;

import java.nio.charset.StandardCharsets;

public class f {

    public static String c(c.a.a.a.g.g entity) {
        return new String(entity.bytes(), StandardCharsets.UTF_8);
    }
}
