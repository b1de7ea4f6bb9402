/*
 * Walks the checked positions of SetFirstTeams' list and maps each one through its adapter to a
 * SportItem. It inserts each team into the local store and joins the ids and names with commas. It
 * then posts the ids with the saved user id and replaces the whole task with MainActivity. Nothing
 * is stored or posted when no team is checked.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

/**
 * Stores the checked teams as favourites, posts their ids and opens the main screen, which ends
 * the first start.
 */
class SaveFirstTeamsClickListener implements View.OnClickListener {
    final SetFirstTeams activity;

    SaveFirstTeamsClickListener(SetFirstTeams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SparseBooleanArray checked = this.activity.teamList.getCheckedItemPositions();
        ArrayList<SportItem> selectedItems = new ArrayList<>();
        int size = checked.size();
        for (int i = 0; i < size; i++) {
            int key = checked.keyAt(i);
            // Only entries whose value is true count; a position the user unchecked can still
            // appear as a key with false.
            if (checked.valueAt(i)) {
                selectedItems.add(this.activity.adapter.getItem(key));
            }
        }
        // At least one team is required. Otherwise a toast is shown and nothing is saved.
        if (selectedItems.size() < 1) {
            Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.string_needtoselectteams), Toast.LENGTH_SHORT).show();
            return;
        }
        String selectedNames = "";
        String selectedIds = "";
        for (SportItem si : selectedItems) {
            // Each team is inserted before the post, so the local favourites exist even if the
            // request later fails.
            this.activity.store.insertTeam(new SportItem(si.getId(), si.getName(), si.getCountryId()));
            selectedNames = selectedNames + si.getName() + ",";
            selectedIds = selectedIds + si.getId() + ",";
        }
        // Both strings end in a trailing comma that is cut off; for example, ids 12 and 40 give
        // "12,40".
        String names = selectedNames.substring(0, selectedNames.length() - 1);
        String ids = selectedIds.substring(0, selectedIds.length() - 1);
        try {
            // A user id never written to preferences reads as 0 and is posted as 0.
            long userId = this.activity.getApplicationContext().getSharedPreferences(this.activity.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE).getLong(this.activity.getString(R.string.PreferenceAppName) + ".UserIdPref", 0);
            AppUserSelectionsItem selectionsItem = new AppUserSelectionsItem();
            selectionsItem.setUserId(userId);
            selectionsItem.setSelections(ids);
            // An exception while building or sending the request is caught and only shows a toast;
            // the task switch below still runs.
            new UserApiActivity().postUserSelectionsSave(this.activity.getApplicationContext(), "https://api.scoreboard.example/mark1/api/json/PostUserTeams", selectionsItem);
        } catch (Exception ex) {
            Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
        }
        Toast.makeText(this.activity.getBaseContext(), names, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the first-start screens, so Back from MainActivity does
        // not return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }
}
