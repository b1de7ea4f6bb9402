package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

/**
 * Moves on to team selection without saving any of the checked leagues.
 */
class OpenTeamsClickListener implements View.OnClickListener {
    final SetFirstLeagues leagues;

    OpenTeamsClickListener(SetFirstLeagues activity) {
        this.leagues = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.leagues, SetFirstTeams.class);
        this.leagues.startActivity(intent);
    }
}
