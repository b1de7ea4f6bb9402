/*
 * Saves the leagues checked in SetLeaguesActivity's list. It collects the checked rows, replaces
 * the locally stored leagues with them, posts their ids for the stored user, and shows a toast
 * listing the chosen names. With nothing checked, it only shows a warning and leaves the stored
 * leagues untouched.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

/**
 * Listeners for events on SetLeaguesActivity
 */
class SaveLeaguesClickListener implements View.OnClickListener {
    final SetLeaguesActivity activity;


    SaveLeaguesClickListener(SetLeaguesActivity leaguesActivity) {

        activity = leaguesActivity;
    }


    @Override
    public void onClick(View v) {
        ArrayList<LeagueItem> checkedList = new ArrayList<LeagueItem>();
        // The sparse array can hold false entries for rows that were unchecked, so each value is
        // tested, not just the key.
        SparseBooleanArray checked = activity.listView.getCheckedItemPositions();
        int cnt = checked.size();
        for (int i = 0; i < cnt; i++) {
            int key = checked.keyAt(i);
            if (checked.valueAt(i))
                checkedList.add(activity.leagueAdapter.getItem(key));
        }
        //if nothing was selected, show error message
        if (checkedList.size() < 1)
            Toast.makeText(activity.getBaseContext(), activity.getString(R.string.string_needtoselectleagues), Toast.LENGTH_SHORT).show();
        else {
            // Local storage is replaced before the request is sent, so the new choice stays saved
            // on the device even if posting fails.
            activity.favouritesRepository.deleteAllLeagues();
            String selections = "";
            String selectionIds = "";
            for (LeagueItem item : checkedList) {
                activity.favouritesRepository.insertLeague(new LeagueItem(item.getId(), item.getName(), item.getCountryId()));
                // Each pass appends a trailing comma, which the substring calls below remove; for
                // example, ids 3 and 7 give "3,7," and then "3,7". At least one item is present in
                // this branch, so neither string is empty there.
                selections += item.getName() + ",";
                selectionIds += item.getId() + ",";
            }
            String selectionsLabel = selections.substring(0, selections.length() - 1);
            String selectionsValues = selectionIds.substring(0, selectionIds.length() - 1);
            try {
                SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences(activity.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
                String pref = activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
                // A missing user id is sent as 0.
                long userId = preferences.getLong(pref, 0);

                AppUserSelectionsItem selectionsItem = new AppUserSelectionsItem();
                selectionsItem.setUserId(userId);
                selectionsItem.setSelections(selectionsValues);
                new UserApiActivity().postUserSelections(activity.getApplicationContext(), "https://api.matchcenter.example/mark1/api/json/PostUserLeagues", selectionsItem);
            } catch (Exception ex) {
                // Exceptions from building or sending the request show an error toast, and the
                // names toast below still follows.
                Toast.makeText(activity.getBaseContext(), activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
            }
            Toast.makeText(activity.getBaseContext(), selectionsLabel, Toast.LENGTH_SHORT).show();
        }

    }
}
