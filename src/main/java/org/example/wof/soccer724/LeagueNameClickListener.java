/*
 * Opens LeagueActivity for the match's organization, reusing the league extra keys so the
 * organization id and name are read there as a league.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class LeagueNameClickListener implements View.OnClickListener {
    final MatchDetailResponseHandler handler;

    LeagueNameClickListener(MatchDetailResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        Context context = handler.activity.getApplicationContext();
        Intent intent = new Intent(context, LeagueActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The organization id is sent as a string, like a league id from the grid, so both routes
        // give LeagueActivity the same extra type.
        String organizationId = Integer.toString(handler.activity.matchDetail.getOrganizationId());
        String organizationName = handler.activity.matchDetail.getOrganizationName();

        intent.putExtra("EXTRA_LEAGUE_ID", organizationId);
        intent.putExtra("EXTRA_LEAGUE_NAME", organizationName);

        handler.activity.getApplicationContext().startActivity(intent);
    }
}
