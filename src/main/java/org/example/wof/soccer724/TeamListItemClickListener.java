/*
 * Keeps SetTeamsActivity's select-all checkbox in step after each row tap. The box is checked only
 * when countCheckedItems equals the list's row count.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import org.wofx.soccer724.R;

class TeamListItemClickListener implements AdapterView.OnItemClickListener {
    final SetTeamsActivity activity;

    TeamListItemClickListener(SetTeamsActivity teamsActivity) {
        activity = teamsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckBox checkBox = ((CheckBox)activity.findViewById(R.id.chkAll));
        int checked = activity.countCheckedItems();
        // Example: 5 rows with all 5 checked ticks the box; unchecking one row leaves 4 of 5 and
        // clears it.
        if(activity.listView.getCount() == checked)
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
    }
}
