// Stand-in for the support library's android.support.v7.app.AppCompatActivity, built on android.app.Activity:
// the Toolbar becomes the window's action bar (needs a framework NoActionBar theme).
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    /** Makes the toolbar the window's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** A handle over the window's action bar (its calls do nothing when there is none). */
    public ActionBar getSupportActionBar() {
        // Never null here; the support library returns null when the window has no action bar.
        return new ActionBar(getActionBar());
    }

    /** One per activity. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
