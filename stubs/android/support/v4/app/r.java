// Stand-in for the support library's FragmentManager (android.support.v4.app.FragmentManager, short name r):
// the activity's fragments by tag.
package android.support.v4.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class r {
    final Activity activity;
    final Map<String, l> fragmentsByTag = new HashMap<String, l>();

    r(Activity activity) {
        this.activity = activity;
    }

    /** findFragmentByTag. */
    public l a(String tag) {
        return fragmentsByTag.get(tag);
    }
}
