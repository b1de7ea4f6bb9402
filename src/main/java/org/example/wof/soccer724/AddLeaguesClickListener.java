/*
 * Turns the rows checked in the search activity's league list into saved leagues. On click it
 * collects the checked items from the activity's adapter and shows a warning toast when none are
 * checked. Otherwise it inserts each one into the leagues table through the activity's database
 * helper and toasts their names.
 */
package org.example.wof.soccer724;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

class AddLeaguesClickListener implements View.OnClickListener {
    final SearchALeague searchActivity;

    AddLeaguesClickListener(SearchALeague searchActivity){
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {

        ArrayList<LeagueItem> checkedLeagues = new ArrayList<>();

        SparseBooleanArray checked = searchActivity.leagueListView.getCheckedItemPositions();

        int checkedLength = checked.size();
        for (int i = 0; i < checkedLength; i++) {
            int position = checked.keyAt(i);
            // The sparse array can keep a position that was checked and then unchecked, with the
            // value false, so the value must be tested and not just the key.
            if (checked.valueAt(i))
                checkedLeagues.add(searchActivity.adapter.getItem(position));
        }

        if (checkedLeagues.size() < 1) {
            Toast.makeText(searchActivity.getBaseContext(),
                    searchActivity.getString(R.string.string_needtoselectleagues), Toast.LENGTH_SHORT).show();
        }
        else {
            String leagues = "";
            for(LeagueItem l: checkedLeagues){
                // leagues with country id 111 are not stored
                if (l.getCountryId() != 111) {
                    searchActivity.databaseHelper.insertLeague(new LeagueItem(l.getId(), l.getName(), l.getCountryId()));
                    leagues += l.getName() + ",";
                }
            }

            // Drops the trailing comma, so "A,B," becomes "A,B". The guard keeps substring from
            // getting -1 when no league was stored.
            if (leagues.length() > 0) {
                leagues = leagues.substring(0, leagues.length() -1);
            }
            Toast.makeText(searchActivity.getBaseContext(), leagues, Toast.LENGTH_SHORT).show();
        }
    }
}
