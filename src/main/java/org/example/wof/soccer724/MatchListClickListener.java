/*
 * Handles taps on the match list. It reads the tapped match from the fragment's shared items list,
 * turns its match, home team and away team ids into string extras, and starts MatchDetailActivity
 * through the fragment's context.
 */
package org.example.wof.soccer724;

import android.content.Intent;

/**
 * Opens MatchDetailActivity for the tapped match.
 */
class MatchListClickListener implements android.widget.AdapterView.OnItemClickListener {
    /**
     * The fragment whose items list and context are read on every tap; the listener keeps it for
     * as long as the listener lives.
     */
    final MatchListFragment fragment;

    MatchListClickListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view,
                            int position, long id) {


        // fragment.items holds both section headers and matches, so position must point at a match
        // row for this cast to hold.
        org.example.wof.soccer724.model.LiveMatchItem selectedItem = (org.example.wof.soccer724.model.LiveMatchItem) fragment.items.get(position);

        Intent intent = new Intent(fragment.context, MatchDetailActivity.class);
        // Needed because fragment.context is the application context (see loadMatches), which
        // cannot start an activity without a new task.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passed as strings because MatchDetailActivity reads them with getStringExtra.
        String matchId = Integer.toString(selectedItem.getMatchId());
        String homeTeamId = Integer.toString(selectedItem.getHomeTeamId());
        String awayTeamId = Integer.toString(selectedItem.getAwayTeamId());


        // These keys must be the same as the ones MatchDetailActivity reads; a renamed key leaves
        // the detail screen without that id.
        intent.putExtra("EXTRA_MATCH_ID", matchId);
        intent.putExtra("EXTRA_HOMETEAM_ID", homeTeamId);
        intent.putExtra("EXTRA_AWAYTEAM_ID", awayTeamId);

        fragment.context.startActivity(intent);
    }
}
