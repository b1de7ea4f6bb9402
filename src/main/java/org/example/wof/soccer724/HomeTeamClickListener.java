/*
 * Opens TeamActivity for the home side of the match held by the handler's activity, passing its id
 * and name as string extras; it reads matchDetail at click time.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class HomeTeamClickListener implements View.OnClickListener {
    final MatchDetailResponseHandler handler;

    HomeTeamClickListener(MatchDetailResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        Context context = handler.activity.getApplicationContext();
        Intent intent = new Intent(context, TeamActivity.class);
        // This flag is needed because the intent is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String teamId = Integer.toString(handler.activity.matchDetail.getHomeTeamId());
        String teamName = handler.activity.matchDetail.getHomeTeamName();

        intent.putExtra("EXTRA_TEAM_ID", teamId);
        intent.putExtra("EXTRA_TEAM_NAME", teamName);

        handler.activity.getApplicationContext().startActivity(intent);
    }
}
