/*
 * Starts SearchALeague from the SetLeaguesActivity context. Because that context is an activity,
 * no new-task flag is set.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

/**
 * Listener for search button click
 */
class SearchLeagueClickListener implements View.OnClickListener {

    final SetLeaguesActivity activity;


    SearchLeagueClickListener(SetLeaguesActivity leaguesActivity) {
        activity = leaguesActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SearchALeague.class);
        activity.startActivity(intent);
    }
}
