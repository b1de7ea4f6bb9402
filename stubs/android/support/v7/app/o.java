// Stand-in for the support library's AppCompatActivity (android.support.v7.app.AppCompatActivity, short name o),
// built on android.app.Activity: the Toolbar becomes the window's action bar (needs a framework NoActionBar theme).
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class o extends Activity {
    private FragmentManager fragmentManager;

    /** setSupportActionBar: makes the toolbar the window's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: a handle over the window's action bar (its calls do nothing when there is none). */
    public a k() {
        return new a(getActionBar());
    }

    /** getSupportFragmentManager: one per activity. */
    public FragmentManager e() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
