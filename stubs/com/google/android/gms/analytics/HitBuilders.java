// Stand-in for the analytics hit builders (com.google.android.gms.analytics.HitBuilders): ScreenViewBuilder.build()
// builds a screen-view hit as a Map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("type", "screenview");
            return hit;
        }
    }
}
