/*
 * Shows the start page's skip button only while the privacy box is checked. Unchecking hides the
 * button and shows a reminder toast.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import org.wofx.soccer724.R;

class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final StartPageActivity startPageActivity;

    PrivacyCheckListener(StartPageActivity startPageActivity) {
        this.startPageActivity = startPageActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from the activity's privacyCheckBox, not from the isChecked argument.
        if (startPageActivity.privacyCheckBox.isChecked()) {
            startPageActivity.skipButton.setVisibility(View.VISIBLE);
        }
        else {
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            startPageActivity.skipButton.setVisibility(View.GONE);
            Toast.makeText(startPageActivity, startPageActivity.getString(R.string.Privacy_Toast_Text),
                    Toast.LENGTH_LONG).show();
        }
    }
}
