/*
 * After each row tap on the SetFirstLeagues list, recomputes whether the select-all checkbox
 * should be checked.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import org.wofx.soccer724.R;

/**
 * Keeps the "select all" checkbox in step with the rows after each tap.
 */
class FirstLeaguesSelectAllStateListener implements AdapterView.OnItemClickListener {
    final SetFirstLeagues activity;

    FirstLeaguesSelectAllStateListener(SetFirstLeagues activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The checkbox is looked up and the count taken from the activity on every tap, so this
        // listener keeps no count. With no rows, 0 equals 0 and the box becomes checked.
        CheckBox cb = (CheckBox) this.activity.findViewById(R.id.chkAll);
        int checkedCount = this.activity.getCheckedCount();
        // Checked only when every row is checked. For example, 10 rows with 10 checked gives true,
        // but unchecking one leaves 9 and gives false.
        if (this.activity.leagueList.getCount() == checkedCount) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
    }
}
