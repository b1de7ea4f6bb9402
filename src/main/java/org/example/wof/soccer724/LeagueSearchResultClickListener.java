/*
 * Starts LeagueActivity for a tapped league search result. The item comes from the leagueItems
 * list of the activity behind the owning handler, so that list must be in the same order as the
 * rows on screen.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.Models.SearchItem;

class LeagueSearchResultClickListener implements AdapterView.OnItemClickListener {
    final GeneralLeagueSearchResponseHandler owner;

    LeagueSearchResultClickListener(GeneralLeagueSearchResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        SearchItem leagueItem = owner.activity.leagueItems.get(position);
        Intent intent = new Intent(owner.activity.getApplicationContext(), LeagueActivity.class);
        // Starting from the application context works on Android only with FLAG_ACTIVITY_NEW_TASK
        // set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The item id goes out as a string, so the receiver must read it with getStringExtra.
        intent.putExtra("EXTRA_LEAGUE_ID", Integer.toString(leagueItem.getItemId()));
        owner.activity.getApplicationContext().startActivity(intent);
    }
}
