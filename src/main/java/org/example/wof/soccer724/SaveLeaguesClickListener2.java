package org.example.wof.soccer724;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

class SaveLeaguesClickListener2 implements View.OnClickListener {
    final SetFirstLeagues leagues;

    SaveLeaguesClickListener2(SetFirstLeagues activity) {
        this.leagues = activity;
    }

    @Override
    public void onClick(View view) {
        // The array can hold unchecked entries, so only true values are taken. Its keys are list
        // positions and are used as adapter indexes.
        SparseBooleanArray checked = this.leagues.leagueList.getCheckedItemPositions();
        ArrayList<LeagueItem> selectedItems = new ArrayList<>();
        int size = checked.size();
        for (int i = 0; i < size; i++) {
            int key = checked.keyAt(i);
            if (checked.valueAt(i)) {
                selectedItems.add((LeagueItem) this.leagues.adapter.getItem(key));
            }
        }
        // At least one league is required. Otherwise a toast is shown and nothing is saved.
        if (selectedItems.size() < 1) {
            Toast.makeText(this.leagues.getBaseContext(), this.leagues.getString(R.string.string_needtoselectleagues), 0).show();
            return;
        }
        String selectedLeagues = "";
        String selections = "";
        for (LeagueItem li : selectedItems) {
            // Leagues are stored locally before the server post, so a failed post leaves them
            // stored.
            this.leagues.store.insertLeague(new LeagueItem(li.getId(), li.getName(), li.getCountryId()));
            selectedLeagues = selectedLeagues + li.getName() + ",";
            selections = selections + li.getId() + ",";
        }
        // The list is non-empty here, so both strings end in a comma that is dropped. For example,
        // ids 3 and 7 give "3,7".
        String names = selectedLeagues.substring(0, selectedLeagues.length() - 1);
        String ids = selections.substring(0, selections.length() - 1);
        try {
            // userId is 0 when the preference has never been written.
            long userId = this.leagues.getApplicationContext().getSharedPreferences(this.leagues.getString(R.string.PreferenceAppName), 0).getLong(this.leagues.getString(R.string.PreferenceAppName) + ".UserIdPref", 0);
            AppUserSelectionsItem myItem = new AppUserSelectionsItem();
            myItem.setUserId(userId);
            myItem.setSelections(ids);
            // A failed post only shows an error toast. The names toast and the move to team
            // selection still happen.
            new UserApiActivity().postUserSelections(this.leagues.getApplicationContext(), "https://api.sportsapp.example/mark1/api/json/PostUserLeagues", myItem);
        } catch (Exception ex) {
            Toast.makeText(this.leagues.getBaseContext(), this.leagues.getString(R.string.string_anerroroccurred_during_request), 1).show();
        }
        Toast.makeText(this.leagues.getBaseContext(), names, 0).show();
        Intent intent = new Intent(this.leagues, SetFirstTeams.class);
        this.leagues.startActivity(intent);
    }
}
