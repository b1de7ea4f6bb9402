/*
 * Handles taps on the fixture list built by LeagueFixturesCallback, opening MatchDetailActivity
 * for the tapped match with its match, home team and away team ids.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.FixtureItem;

/**
 * Opens the match details of the clicked fixture.
 */
class LeagueFixtureClickListener implements AdapterView.OnItemClickListener {
    final LeagueFixturesCallback callback;

    LeagueFixtureClickListener(LeagueFixturesCallback leagueFixturesCallback) {
        callback = leagueFixturesCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fixtureMatches directly, so that list must be the one the list view
        // shows, in the same order, and the entry there must be a FixtureItem for the cast to
        // hold.
        FixtureItem item = (FixtureItem) callback.leagueFragment.fixtureMatches.get(position);
        // Launching new Activity on selecting single List Item
        Intent i = new Intent(callback.context, MatchDetailActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // sending data to new activity
        String matchId = Integer.toString(item.getMatchId());
        String team1Id = Integer.toString(item.getHomeTeamId());
        String team2Id = Integer.toString(item.getAwayTeamId());
        i.putExtra("EXTRA_MATCH_ID", matchId);
        i.putExtra("EXTRA_HOMETEAM_ID", team1Id);
        i.putExtra("EXTRA_AWAYTEAM_ID", team2Id);

        callback.context.startActivity(i);

    }
}
