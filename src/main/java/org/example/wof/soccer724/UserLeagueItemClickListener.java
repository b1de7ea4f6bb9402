/*
 * Turns a click in the drawer's league list into a LeagueActivity launch that carries the league
 * id as a string and the league name, closing the drawer panel first. It reads the list from the
 * SportsDataFragment it holds and finds the drawer inside rootView.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

/**
 * Opens the league clicked in the side menu's league list and closes the menu.
 */
class UserLeagueItemClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final SportsDataFragment owner;
    final View rootView;

    UserLeagueItemClickListener(SportsDataFragment owner, Context context, View rootView) {
        this.owner = owner;
        this.context = context;
        this.rootView = rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes userLeagues, the list the drawer adapter was copied from.
        LeagueItem item = owner.userLeagues.get(position);
        Intent intent = new Intent(context, LeagueActivity.class);
        // Set because context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // rootView must contain drawer_layout and drawer_relative, or these lookups return null
        // and closeDrawer throws.
        DrawerLayout drawer = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        drawer.closeDrawer((LinearLayout) rootView.findViewById(R.id.drawer_relative));
        intent.putExtra("EXTRA_LEAGUE_ID", Integer.toString(item.getId()));
        intent.putExtra("EXTRA_LEAGUE_NAME", item.getName());

        context.startActivity(intent);
    }
}
