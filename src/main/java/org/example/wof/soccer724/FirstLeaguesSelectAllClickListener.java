/*
 * Applies the select-all checkbox state to every row of the SetFirstLeagues league list.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.CheckBox;

/**
 * Copies the "select all" checkbox state onto every row, checking or unchecking them all at once.
 */
class FirstLeaguesSelectAllClickListener implements View.OnClickListener {
    final SetFirstLeagues activity;

    FirstLeaguesSelectAllClickListener(SetFirstLeagues activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        int count = this.activity.leagueList.getCount();
        for (int i = 0; i < count; i++) {
            // The checkbox has already toggled when onClick runs, so isChecked is its new state.
            // With an empty list the loop does nothing.
            this.activity.leagueList.setItemChecked(i, cb.isChecked());
        }
    }
}
