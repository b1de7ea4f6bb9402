// Stand-in for the support library's android.support.v4.app.FragmentManager: the activity's fragments by tag.
package android.support.v4.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    final Activity activity;
    final Map<String, Fragment> fragmentsByTag = new HashMap<String, Fragment>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only fragments that the pager adapter registered are found; there are no fragment
     * transactions here.
     */
    public Fragment findFragmentByTag(String tag) {
        return fragmentsByTag.get(tag);
    }
}
