/*
 * Opens TeamActivity for a tapped team search result. It takes the item at the tapped position
 * from the owning handler's activity.teamItems and sends only its id, as the EXTRA_TEAM_ID string.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.Models.SearchItem;

class TeamSearchResultClickListener implements AdapterView.OnItemClickListener {
    final GeneralTeamSearchResponseHandler owner;

    TeamSearchResultClickListener(GeneralTeamSearchResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchItem item = owner.activity.teamItems.get(position);
        Intent intent = new Intent(owner.activity.getApplicationContext(), TeamActivity.class);
        // The flag is needed because the start goes through the application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_TEAM_ID", Integer.toString(item.getItemId()));
        owner.activity.getApplicationContext().startActivity(intent);
    }
}
