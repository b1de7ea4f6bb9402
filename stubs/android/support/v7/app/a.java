// Stand-in for the support library's ActionBar (android.support.v7.app.ActionBar, short name a),
// a null-safe handle over the framework android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayShowTitleEnabled. */
    public void d(boolean showTitle) {
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
    }
}
