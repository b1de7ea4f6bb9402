/*
 * Opens MatchDetailActivity when a fixture row is tapped. It reads the match at the tapped
 * position in the owner fragment's teamMatches list and passes the match, home team and away team
 * ids as string extras.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.MatchItem;

/**
 * Opens the match details of the clicked match in the team's fixture list.
 */
class TeamFixtureClickListener implements AdapterView.OnItemClickListener {
    final TeamFixturesCallback callback;

    TeamFixtureClickListener(TeamFixturesCallback scoreListResponseHandler) {
        callback = scoreListResponseHandler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // teamMatches mixes SectionItem headers with matches in display order, so the position
        // lines up with the adapter's rows; only match rows can take this cast.
        MatchItem item = (MatchItem) callback.owner.teamMatches.get(position);
        Intent i = new Intent(callback.context, MatchDetailActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String matchId = Integer.toString(item.getMatchId());
        String team1Id = Integer.toString(item.getHomeTeamId());
        String team2Id = Integer.toString(item.getAwayTeamId());
        i.putExtra("EXTRA_MATCH_ID", matchId);
        i.putExtra("EXTRA_HOMETEAM_ID", team1Id);
        i.putExtra("EXTRA_AWAYTEAM_ID", team2Id);

        callback.context.startActivity(i);
    }
}
