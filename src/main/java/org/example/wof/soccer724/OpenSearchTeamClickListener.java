/*
 * Opens the SearchATeam screen when the button is clicked. The SetTeamsActivity itself is the
 * context, so no new-task flag is needed.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the more-teams button
 */
class OpenSearchTeamClickListener implements View.OnClickListener {

    final SetTeamsActivity activity;


    OpenSearchTeamClickListener(SetTeamsActivity teamsActivity) {
        activity = teamsActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SearchATeam.class);
        activity.startActivity(intent);
    }
}
