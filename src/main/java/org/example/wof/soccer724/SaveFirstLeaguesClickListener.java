/*
 * Handles the save button of the first-start league picker. It maps the checked rows of
 * SetFirstLeagues' list to LeagueItems through its adapter and stores each one in the local
 * database. It then joins the ids into a comma list, posts them with the stored user id, toasts
 * the joined names and opens SetFirstTeams. With nothing checked it stops after a toast. The
 * activity's leagueList, adapter and store fields are the state it shares.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

class SaveFirstLeaguesClickListener implements View.OnClickListener {
    /**
     * The first-start league screen; its list's checked positions, its adapter and its store are
     * read on every click.
     */
    final SetFirstLeagues activity;

    SaveFirstLeaguesClickListener(SetFirstLeagues activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The array can hold unchecked entries, so only true values are taken. Its keys are list
        // positions and are used as adapter indexes.
        SparseBooleanArray checked = this.activity.leagueList.getCheckedItemPositions();
        ArrayList<LeagueItem> selectedItems = new ArrayList<>();
        int size = checked.size();
        for (int i = 0; i < size; i++) {
            // keyAt(i) is a list position, not a count; for example, rows 0 and 4 checked give
            // keys 0 and 4.
            int key = checked.keyAt(i);
            if (checked.valueAt(i)) {
                selectedItems.add(this.activity.adapter.getItem(key));
            }
        }
        // At least one league is required. Otherwise a toast is shown and nothing is saved.
        if (selectedItems.size() < 1) {
            Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.string_needtoselectleagues), Toast.LENGTH_SHORT).show();
            return;
        }
        // Names and ids are built in one pass, so both strings list the leagues in the same order,
        // by ascending list position.
        String selectedNames = "";
        String selectedIds = "";
        for (LeagueItem li : selectedItems) {
            // Leagues are stored locally before the server post, so a failed post leaves them
            // stored.
            this.activity.store.insertLeague(new LeagueItem(li.getId(), li.getName(), li.getCountryId()));
            selectedNames = selectedNames + li.getName() + ",";
            selectedIds = selectedIds + li.getId() + ",";
        }
        // The list is non-empty here, so both strings end in a comma that is dropped. For example,
        // ids 3 and 7 give "3,7".
        String names = selectedNames.substring(0, selectedNames.length() - 1);
        String ids = selectedIds.substring(0, selectedIds.length() - 1);
        try {
            // userId is 0 when the preference has never been written.
            long userId = this.activity.getApplicationContext().getSharedPreferences(this.activity.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE).getLong(this.activity.getString(R.string.PreferenceAppName) + ".UserIdPref", 0);
            AppUserSelectionsItem selectionsItem = new AppUserSelectionsItem();
            selectionsItem.setUserId(userId);
            // Only the joined ids go to the server; the names are used just for the toast below.
            selectionsItem.setSelections(ids);
            // A failed post only shows an error toast. The names toast and the move to team
            // selection still happen.
            new UserApiActivity().postUserSelections(this.activity.getApplicationContext(), "https://api.sportsapp.example/mark1/api/json/PostUserLeagues", selectionsItem);
        } catch (Exception ex) {
            Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
        }
        Toast.makeText(this.activity.getBaseContext(), names, Toast.LENGTH_SHORT).show();
        // No intent flags are set here, unlike the team step, which clears the task when it opens
        // MainActivity.
        Intent intent = new Intent(this.activity, SetFirstTeams.class);
        this.activity.startActivity(intent);
    }
}
