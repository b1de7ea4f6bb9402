package org.example.wof.soccer724;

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
class SaveTeamsClickListener2 implements View.OnClickListener {
    final SetFirstTeams teams;

    SaveTeamsClickListener2(SetFirstTeams activity) {
        this.teams = activity;
    }

    @Override
    public void onClick(View view) {
        SparseBooleanArray checked = this.teams.teamList.getCheckedItemPositions();
        ArrayList<SportItem> selectedItems = new ArrayList<>();
        int size = checked.size();
        for (int i = 0; i < size; i++) {
            int key = checked.keyAt(i);
            if (checked.valueAt(i)) {
                selectedItems.add(this.teams.adapter.getItem(key));
            }
        }
        // At least one team is required. Otherwise a toast is shown and nothing is saved.
        if (selectedItems.size() < 1) {
            Toast.makeText(this.teams.getBaseContext(), this.teams.getString(R.string.string_needtoselectteams), 0).show();
            return;
        }
        String selectedTeams = "";
        String selections = "";
        for (SportItem si : selectedItems) {
            this.teams.store.insertTeam(new SportItem(si.getId(), si.getName(), si.getCountryId()));
            selectedTeams = selectedTeams + si.getName() + ",";
            selections = selections + si.getId() + ",";
        }
        String names = selectedTeams.substring(0, selectedTeams.length() - 1);
        String ids = selections.substring(0, selections.length() - 1);
        try {
            long userId = this.teams.getApplicationContext().getSharedPreferences(this.teams.getString(R.string.PreferenceAppName), 0).getLong(this.teams.getString(R.string.PreferenceAppName) + ".UserIdPref", 0);
            AppUserSelectionsItem myItem = new AppUserSelectionsItem();
            myItem.setUserId(userId);
            myItem.setSelections(ids);
            new UserApiActivity().postUserSelectionsSave(this.teams.getApplicationContext(), "https://api.scoreboard.example/mark1/api/json/PostUserTeams", myItem);
        } catch (Exception ex) {
            Toast.makeText(this.teams.getBaseContext(), this.teams.getString(R.string.string_anerroroccurred_during_request), 1).show();
        }
        Toast.makeText(this.teams.getBaseContext(), names, 0).show();
        Intent intent = new Intent(this.teams, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.teams.startActivity(intent);
    }
}
