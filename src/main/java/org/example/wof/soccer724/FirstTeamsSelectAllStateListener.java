/*
 * After each tap on a team row, checks the select-all box if the activity's checked count equals
 * the row count, and unchecks it otherwise.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import org.wofx.soccer724.R;

/**
 * Keeps the "select all" checkbox of the first team picker in step with the rows after each tap.
 */
class FirstTeamsSelectAllStateListener implements AdapterView.OnItemClickListener {
    final SetFirstTeams activity;

    FirstTeamsSelectAllStateListener(SetFirstTeams activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CheckBox cb = (CheckBox) this.activity.findViewById(R.id.chkAll);
        // For example, 4 rows with 3 checked gives false. An empty list gives 0 equals 0, so the
        // box is checked.
        int checkedCount = this.activity.getCheckedCount();
        // Checked only when every row is checked.
        if (this.activity.teamList.getCount() == checkedCount) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
    }
}
