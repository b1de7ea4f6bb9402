/*
 * Click handler for SetFirstLeagues that opens the SetFirstTeams activity on each tap, using the
 * activity as the intent's context.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class OpenTeamsClickListener implements View.OnClickListener {
    final SetFirstLeagues activity;

    OpenTeamsClickListener(SetFirstLeagues activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SetFirstTeams.class);
        this.activity.startActivity(intent);
    }
}
