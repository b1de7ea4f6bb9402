// Stand-in for the support library's android.support.v4.app.FragmentManager (real name; the short name r is its base).
package android.support.v4.app;

import android.app.Activity;

public class FragmentManager extends r {

    public FragmentManager(Activity activity) {
        super(activity);
    }
}
