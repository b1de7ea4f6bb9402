// Stand-in for the analytics screen-view hit builder (b.a.b.a.a.h): a() builds the hit as a Map.
package b.a.b.a.a;

import java.util.HashMap;
import java.util.Map;

public class h {

    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("type", "screenview");
        return hit;
    }
}
