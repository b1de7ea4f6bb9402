/*
 * Handles the teams response for a SportsDataFragment. It parses the body into teamGridItems,
 * saves each team through the fragment's databaseHelper, and then binds a TeamGridAdapter and a
 * LeagueTeamClickListener to teamsGridView. Because the adapter and the listener read the same
 * list, a tapped position always points to the team shown there. The other shared state is the
 * fragment's teamsCount.
 */
package org.example.wof.soccer724;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.example.wof.soccer724.model.SportItem;

/**
 * Seçilen ligdeki tüm takımların sunucudan çekilmesi için kullanılıyor bu class..
 */
class MainTeamsResponseHandler extends AsyncHttpResponseHandler {

    final SportsDataFragment owner;
    final Context context;

    MainTeamsResponseHandler(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * Ligdeki takımlar çekilerek listeye ekleniyor, her takım yerel kayda da ekleniyor.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonData) {
        // The bytes are decoded with the platform default charset, and malformed JSON in the next
        // parse throws without being caught.
        String jsonTeams = new String(jsonData);
        owner.teamsJson = new Gson();

        // If the response parses to null or an empty list, the grid keeps its previous adapter and
        // listener.
        owner.teamGridItems = owner.teamsJson.fromJson(jsonTeams, new MainTeamListTypeToken(this).getType());
        if (owner.teamGridItems != null && owner.teamGridItems.size() > 0) {

            for (SportItem item: owner.teamGridItems){
                // Each team is stored as a new SportItem holding only id, name and country id.
                owner.databaseHelper.insertMainTeam(new SportItem(item.getId(), item.getName(), item.getCountryId()));
            }

            TeamGridAdapter adapter = new TeamGridAdapter(context,
                    owner.teamGridItems);
            owner.teamsGridView.setAdapter(adapter);
            // The listener indexes teamGridItems, the same list given to the adapter.
            owner.teamsGridView.setOnItemClickListener(new LeagueTeamClickListener(this));
        }
    }

    /**
     * Sunucu 401 dönerse deneme sayacını en fazla 5'e kadar artırır.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only the counter changes, and it stops at 5. Nothing is retried here.
        if (statusCode == 401) {
            if (owner.teamsCount < 5) {
                owner.teamsCount++;

            }
        }
    }
}
