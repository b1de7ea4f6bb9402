/*
 * Click handler for TestActivity that shows a Snackbar with placeholder text and an "Action"
 * button with no listener, using duration 0, Snackbar's long length.
 */
package org.example.wof.soccer724;

import android.support.design.widget.Snackbar;
import android.view.View;

class TemplateSnackbarListener implements View.OnClickListener {
    final TestActivity activity;

    TemplateSnackbarListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Snackbar snackbar = Snackbar.make(view, "Replace with your own action", 0);
        snackbar.setAction("Action", null);
        snackbar.show();
    }
}
