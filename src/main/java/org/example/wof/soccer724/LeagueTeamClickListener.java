package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.model.SportItem;

/**
 * Tıklanan takımın profiline gitmek için gerekli metot ve değişkenler burada.
 */
class LeagueTeamClickListener implements AdapterView.OnItemClickListener {

    final MainTeamsResponseHandler handler;

    LeagueTeamClickListener(MainTeamsResponseHandler handler) {
        this.handler = handler;
    }

    /**
     * Tıklanan takımın sayfasını açar.
     * @param parent Tıklanan liste
     * @param view Tıklanan öğe
     * @param position Tıklanan öğenin sırası
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes teamGridItems, which is the same list the grid adapter was built from,
        // so the two stay in step.
        SportItem item = handler.owner.teamGridItems.get(position);

        Intent intent = new Intent(handler.context, TeamActivity.class);
        // Needed because starting an activity from a Context that is not an Activity requires a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String teamId = Integer.toString(item.getId());
        String teamName = item.getName();

        // The id is passed as a String, not an int.
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        intent.putExtra("EXTRA_TEAM_NAME", teamName);

        handler.context.startActivity(intent);
    }
}
