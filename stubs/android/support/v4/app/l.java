// Stand-in for the support library's Fragment (android.support.v4.app.Fragment, short name l): a page object whose
// activity is given by the pager (through C) and whose view comes from a(...).
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l {
    Activity activity;
    private Bundle arguments;

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** getArguments. */
    public Bundle i() {
        return arguments;
    }

    /** getContext. */
    public Context k() {
        return activity;
    }

    /** getActivity. */
    public Activity d() {
        return activity;
    }

    /** setArguments. */
    public void m(Bundle args) {
        arguments = args;
    }
}
