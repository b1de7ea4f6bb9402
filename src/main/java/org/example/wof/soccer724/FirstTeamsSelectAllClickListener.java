/*
 * Sets every row of the SetFirstTeams team list to the checked state of the select-all box when
 * that box is tapped.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.CheckBox;

/**
 * Takımların hepsini seçmek için oluşturulan bir dinleyici bu
 */
class FirstTeamsSelectAllClickListener implements View.OnClickListener {

    /**
     * Gives access to teamList, whose row count and checked states are changed on each click.
     */
    final SetFirstTeams activity;

    FirstTeamsSelectAllClickListener(SetFirstTeams firstTeams) {
        activity = firstTeams;
    }

    /**
     * Tüm takımların seçimini kutunun durumuna göre ayarlar.
     * @param view Tıklanan seçim kutusu
     */
    @Override
    public void onClick(View view) {
        // By the time onClick runs the checkbox has already toggled, so isChecked gives its new
        // state.
        CheckBox selectAll = (CheckBox) view;

        // Every row, checked or not, is set to that state. The count is read once before the loop.
        for (int i = 0, j = activity.teamList.getCount(); i < j; i++)
            activity.teamList.setItemChecked(i, selectAll.isChecked());
    }
}
