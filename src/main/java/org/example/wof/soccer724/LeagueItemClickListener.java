/*
 * Opens LeagueActivity for the league tapped in the grid, passing its id and name as string
 * extras.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.League;

class LeagueItemClickListener implements AdapterView.OnItemClickListener {
    final LeaguesResponseHandler handler;

    LeagueItemClickListener(LeaguesResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same leagueGridItems list the grid adapter was built from, so the
        // tapped cell and the league match as long as that list is not replaced.
        League league = handler.owner.leagueGridItems.get(position);

        Intent intent = new Intent(handler.context, LeagueActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String leagueId = Integer.toString(league.getLeagueId());
        String leagueName = league.getName();

        intent.putExtra("EXTRA_LEAGUE_ID", leagueId);
        intent.putExtra("EXTRA_LEAGUE_NAME", leagueName);

        handler.context.startActivity(intent);
    }
}
