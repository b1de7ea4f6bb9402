// Stand-in for the analytics tracker (b.a.b.a.a.l): keeps the screen name and writes hits to the log.
package b.a.b.a.a;

import android.util.Log;

import java.util.Map;

public class l {
    private String screenName;

    public void f(String screenName) {
        this.screenName = screenName;
        Log.d("Analytics", "Screen: " + screenName);
    }

    public void a(Map<String, String> hit) {
        Log.d("Analytics", "Hit on " + screenName + ": " + hit);
    }
}
