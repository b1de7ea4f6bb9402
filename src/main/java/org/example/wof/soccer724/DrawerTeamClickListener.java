package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

/**
 * Yan menüdeki takım listesinde tıklanan takımın sayfasını açar ve menüyü kapatır.
 */
class DrawerTeamClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final SportsDataFragment fragment;
    final View rootView;

    DrawerTeamClickListener(SportsDataFragment fragment, Context context, View rootView) {
        this.fragment = fragment;
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * Tıklanan takımın sayfasını açar.
     *
     * @param parent   Tıklanan liste
     * @param view     Tıklanan öğe
     * @param position Öğenin sırası
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes userTeams, in the order of the copy the drawer adapter was built from.
        SportItem item = fragment.userTeams.get(position);
        Intent intent = new Intent(context, TeamActivity.class);
        // Required because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // rootView must contain drawer_layout; otherwise the lookup yields null and the next call
        // throws.
        DrawerLayout drawer = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        drawer.closeDrawer((LinearLayout) rootView.findViewById(R.id.drawer_relative));
        String teamId = Integer.toString(item.getId());
        String teamName = item.getName();
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        intent.putExtra("EXTRA_TEAM_NAME", teamName);

        // The activity is started after the drawer call, with the id passed as a String extra.
        context.startActivity(intent);

    }
}
