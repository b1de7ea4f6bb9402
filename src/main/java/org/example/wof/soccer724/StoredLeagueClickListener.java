/*
 * Opens LeagueActivity for a tapped league in SportsDataFragment's stored leagues grid, passing
 * the league's id and name as string extras.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.League;

class StoredLeagueClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final SportsDataFragment owner;

    StoredLeagueClickListener(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes leagueGridItems directly, so the grid must show that list in the same
        // order.
        League league = this.owner.leagueGridItems.get(position);
        // The flag is required when the stored context is not an activity, since startActivity
        // from such a context needs a new task.
        Intent intent = new Intent(this.context, LeagueActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both extras are passed as strings, so the receiver has to parse the league id back to a
        // number.
        String leagueId = Integer.toString(league.getLeagueId());
        String leagueName = league.getName();
        intent.putExtra("EXTRA_LEAGUE_ID", leagueId);
        intent.putExtra("EXTRA_LEAGUE_NAME", leagueName);
        // Uses the context given to the constructor, not the adapter view's context.
        this.context.startActivity(intent);
    }
}
