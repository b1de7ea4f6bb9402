/*
 * Collects the rows checked in the activity's team list, stores each one not already flagged as a
 * favourite through the activity's store, and shows a toast naming what was added. It reads the
 * checked positions and the adapter that the search response handler set up, so the list must have
 * been filled by a search first.
 */
package org.example.wof.soccer724;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.wofx.soccer724.R;

class AddSelectedTeamsClickListener implements View.OnClickListener {
    final SearchATeam activity;

    AddSelectedTeamsClickListener(SearchATeam activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<org.example.wof.soccer724.model.SportItem> teamsToBeAdded = new ArrayList<org.example.wof.soccer724.model.SportItem>();

        SparseBooleanArray checkedItems = activity.teamList.getCheckedItemPositions();

        // The checked-positions array can keep positions that were later unchecked, with a false
        // value, so only entries whose value is true are taken; keyAt gives the list position used
        // to fetch the adapter item.
        for (int posn = 0, count = checkedItems.size(); posn < count; posn++) {
            int key = checkedItems.keyAt(posn);

            if (checkedItems.valueAt(posn))
                teamsToBeAdded.add(activity.adapter.getItem(key));
        }

        if (teamsToBeAdded.size() < 1) {
            Toast.makeText(activity.getBaseContext(), activity.getString(R.string.string_needtoselectteams), Toast.LENGTH_SHORT).show();
        } else {
            String addedFavourites = "";

            // 111 marks teams that are already stored as favourites
            for (org.example.wof.soccer724.model.SportItem item : teamsToBeAdded) {
                // Items flagged with 111 by the search response are skipped, so an existing
                // favourite is not inserted again; a fresh SportItem is built from the id, name
                // and country id.
                if (item.getCountryId() != 111) {
                    activity.store.insertTeam(new org.example.wof.soccer724.model.SportItem(item.getId(), item.getName(), item.getCountryId()));
                    addedFavourites += item.getName() + ",";
                }
            }

            if (addedFavourites.length() > 0) {
                // Drops the trailing comma, e.g. "Ajax,Porto," becomes "Ajax,Porto"; if every
                // selection was already a favourite, the toast text is empty.
                addedFavourites = addedFavourites.substring(0, addedFavourites.length() - 1);
            }

            Toast.makeText(activity.getBaseContext(), addedFavourites, Toast.LENGTH_SHORT).show();
        }
    }
}
