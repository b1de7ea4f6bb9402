/*
 * Opens the match detail screen when a row of the live-score search list is tapped, passing the
 * match id and both team ids as string extras.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.LiveMatchItem;

class SearchLiveItemClickListener implements AdapterView.OnItemClickListener {
    final SearchInLiveScoresActivity activity;

    SearchLiveItemClickListener(SearchInLiveScoresActivity searchInLiveScoresActivity) {
        this.activity = searchInLiveScoresActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's items directly, so the list must show them in the
        // same order; the cast fails if that entry is not a LiveMatchItem.
        LiveMatchItem item = (LiveMatchItem) activity.items.get(position);
        Intent i = new Intent(activity.context, MatchDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when activity.context is not an
        // Activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The ids travel as strings, for example match id 1021 as "1021", so the detail screen has
        // to read them as strings.
        String matchId = Integer.toString(item.getMatchId());
        String homeTeamId = Integer.toString(item.getHomeTeamId());
        String awayTeamId = Integer.toString(item.getAwayTeamId());
        i.putExtra("EXTRA_MATCH_ID", matchId);
        i.putExtra("EXTRA_HOMETEAM_ID", homeTeamId);
        i.putExtra("EXTRA_AWAYTEAM_ID", awayTeamId);
        activity.context.startActivity(i);

    }
}
