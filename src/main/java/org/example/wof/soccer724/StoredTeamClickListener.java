/*
 * Opens TeamActivity for a tapped team in SportsDataFragment's stored teams grid. The team id and
 * name, read from teamGridItems at the tapped position, are sent as string extras.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.SportItem;

/**
 * Listede tıklanan takımın sayfasını açar.
 */
class StoredTeamClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final SportsDataFragment owner;

    StoredTeamClickListener(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * Takımın üzerine tıklandığında takım sayfası açılır.
     *
     * @param parent   Tıklanan liste
     * @param view     Tıklanan öğe
     * @param position Öğenin sırası
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes teamGridItems, so the clicked view must come from an adapter built on
        // that same list in the same order.
        SportItem item = owner.teamGridItems.get(position);
        Intent intent = new Intent(context, TeamActivity.class);
        // Required when context is not an Activity, since startActivity then needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Example: a team with id 1453 travels as the string "1453", so the receiving screen has
        // to parse it back.
        String teamId = Integer.toString(item.getId());
        String teamName = item.getName();
        // Team id and name go as String extras.
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        intent.putExtra("EXTRA_TEAM_NAME", teamName);
        // Uses the context given at construction; the adapter view passed to onItemClick plays no
        // part in starting the screen.
        context.startActivity(intent);
    }
}
