/*
 * Opens MatchDetailActivity for a tapped live match. It reaches the match list and the Context
 * through a chain of owner references that starts at the FinishedScoresHandler it was built with,
 * and sends the match, home team and away team ids as extras.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.LiveMatchItem;

class LiveMatchClickListener implements AdapterView.OnItemClickListener {
    final FinishedScoresHandler owner;

    LiveMatchClickListener(FinishedScoresHandler finishedScoresHandler) {
        this.owner = finishedScoresHandler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the fragment's mainMatches, the list the adapter was built from.
        LiveMatchItem item = (LiveMatchItem) owner.owner.owner.owner.mainMatches.get(position);

        Intent i = new Intent(owner.owner.owner.context, MatchDetailActivity.class);
        // Lets the start work from any Context, not only an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String matchId = Integer.toString(item.getMatchId());
        String homeTeamId = Integer.toString(item.getHomeTeamId());
        String awayTeamId = Integer.toString(item.getAwayTeamId());
        // Ids travel as strings under these EXTRA_ keys, so the receiver must read them as
        // strings.
        i.putExtra("EXTRA_MATCH_ID", matchId);
        i.putExtra("EXTRA_HOMETEAM_ID", homeTeamId);
        i.putExtra("EXTRA_AWAYTEAM_ID", awayTeamId);
        owner.owner.owner.context.startActivity(i);

    }
}
