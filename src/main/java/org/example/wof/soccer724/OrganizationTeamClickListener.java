/*
 * Handles taps on the league teams grid. It looks the team up by position in the handler's owner
 * fragment, puts the team id as a string and the team name into extras, and starts TeamActivity
 * through the handler's context.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.SportItem;

/**
 * Opens the team clicked in the league screen's teams grid.
 */
class OrganizationTeamClickListener implements AdapterView.OnItemClickListener {

    final OrganizationTeamsResponseHandler handler;

    OrganizationTeamClickListener(OrganizationTeamsResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes organizationTeams, the list the grid adapter was built from.
        SportItem item = handler.owner.organizationTeams.get(position);

        Intent intent = new Intent(handler.context, TeamActivity.class);
        // Lets startActivity succeed even when the handler's context is not an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String teamId = Integer.toString(item.getId());
        String teamName = item.getName();

        intent.putExtra("EXTRA_TEAM_ID", teamId);
        intent.putExtra("EXTRA_TEAM_NAME", teamName);

        handler.context.startActivity(intent);
    }
}
