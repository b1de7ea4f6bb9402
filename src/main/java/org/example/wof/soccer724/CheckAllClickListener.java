/*
 * Mirrors a check-all CheckBox onto every row of the activity's list: each click sets all rows
 * checked or unchecked to match the box's new state.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.CheckBox;

class CheckAllClickListener implements View.OnClickListener {
    final SetLeaguesActivity activity;

    CheckAllClickListener(SetLeaguesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox)v;
        int count = activity.listView.getCount();

        for(int i = 0; i < count; i++){
            activity.listView.setItemChecked(i, cb.isChecked());
        }
    }
}
