package org.example.wof.soccer724;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.example.wof.soccer724.model.SportItem;

/**
 * Seçilen ligdeki tüm takımların sunucudan çekilmesi için kullanılıyor bu class..
 */
class TeamsResponseHandler2 extends AsyncHttpResponseHandler {

    final SportsDataFragment activity;
    final Context context;

    TeamsResponseHandler2(SportsDataFragment activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Ligdeki takımlar çekilerek listeye ekleniyor, her takım yerel kayda da ekleniyor.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonData) {
        String jsonTeams = new String(jsonData);
        activity.teamsJson = new Gson();

        // If the response parses to null or an empty list, the grid keeps its previous adapter and
        // listener.
        activity.teamGridItems = activity.teamsJson.fromJson(jsonTeams, new RoundsTypeToken(this).getType());
        if (activity.teamGridItems != null && activity.teamGridItems.size() > 0) {

            for (SportItem item: activity.teamGridItems){
                // Each team is stored as a new SportItem holding only id, name and country id.
                activity.databaseHelper.insertMainTeam(new SportItem(item.getId(), item.getName(), item.getCountryId()));
            }

            TeamGridAdapter adapter = new TeamGridAdapter(context,
                    activity.teamGridItems);
            activity.teamsGridView.setAdapter(adapter);
            // The listener indexes teamGridItems, the same list given to the adapter.
            activity.teamsGridView.setOnItemClickListener(new LeagueTeamClickListener(this));
        }
    }

    /**
     * Sunucu 401 dönerse deneme sayacını en fazla 5'e kadar artırır.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only the counter changes, and it stops at 5. Nothing is retried here.
        if (statusCode == 401) {
            if (activity.teamsCount < 5) {
                activity.teamsCount++;

            }
        }
    }
}
