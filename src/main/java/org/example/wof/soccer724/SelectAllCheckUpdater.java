/*
 * After every row click in SetLeaguesActivity's list, checks the select-all box only when
 * countCheckedItems equals the list's row count. For example, 5 of 5 checks it, while 4 of 5
 * clears it.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import org.wofx.soccer724.R;

class SelectAllCheckUpdater implements AdapterView.OnItemClickListener {
    final SetLeaguesActivity activity;

    SelectAllCheckUpdater(SetLeaguesActivity leaguesActivity) {
        activity = leaguesActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckBox checkBox = ((CheckBox)activity.findViewById(R.id.chkAll));
        int checked = activity.countCheckedItems();
        if(activity.listView.getCount() == checked)
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
    }
}
