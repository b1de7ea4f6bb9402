// Stand-in for the support library's android.support.v4.app.Fragment: a page object whose activity is given by
// the pager (through FragmentPagerAdapter) and whose view comes from onCreateView.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * setArguments has no check here; the support library throws IllegalStateException once the
 * fragment is active and its state is saved.
 */
public class Fragment {
    Activity activity;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
