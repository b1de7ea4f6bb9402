/*
 * Handles the league request made for SetFirstLeagues. On success it parses one league, appends it
 * and two fixed entries to the activity's selectedLeagues list, and shows that list through a new
 * LeagueListAdapter. All results are written into the activity's fields, so the handler holds no
 * state of its own.
 */
package org.example.wof.soccer724;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

/**
 * Sunucudan gelen lig ile Şampiyonlar ve Avrupa liglerini listeye ekleyen sınıf bu.
 */
class FirstLeaguesResponseHandler extends AsyncHttpResponseHandler {
    final SetFirstLeagues activity;

    FirstLeaguesResponseHandler(SetFirstLeagues activity) {
        this.activity = activity;
    }

    /**
     * Sunucudan alınan lig verileri listeye katılıyor ve liste ekrana basılıyor.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonData) {
        // This fresh LeagueItem is replaced on the next assignment by the parse result.
        activity.selectedLeague = new LeagueItem();
        String leagueJson = new String(jsonData);
        activity.gson = new Gson();

        // The JSON is decoded from the bytes with the platform default charset before parsing.
        activity.selectedLeague = activity.gson.fromJson(leagueJson, new LeagueTypeToken(this).getType());
        // A null parse skips the fetched league, but the two fixed entries below are still added.
        if (activity.selectedLeague != null) {
            activity.selectedLeagues.add(activity.selectedLeague);
        }

        // The fixed ids 3 and 351 are appended after the fetched league. selectedLeagues is
        // appended to, not cleared, so each successful response adds them again.
        LeagueItem champ = new LeagueItem();
        champ.setId(3);
        champ.setName("Champions League");
        activity.selectedLeagues.add(champ);
        LeagueItem europa = new LeagueItem();
        europa.setId(351);
        europa.setName("Europa League");
        activity.selectedLeagues.add(europa);


        // leagues and selectedLeagues refer to the same list object.
        activity.leagues = activity.selectedLeagues;
        // A new adapter is built on every success rather than updating the old one.
        activity.adapter = new LeagueListAdapter(activity.getApplicationContext(),
                R.layout.set_first_league_list_item_entry, activity.leagues);
        activity.leagueList.setAdapter(activity.adapter);
        // Keeps focus on the rows, so clicks go to the list items rather than their child views.
        activity.leagueList.setItemsCanFocus(false);
    }

    /**
     * Sunucu 401 dönerse deneme sayacını en fazla 5'e kadar artırır.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only the counter changes here, and no request is sent again from this handler. It rises
        // only while below 5, so it stops at 5.
        if (statusCode == 401) {
            if (activity.leagueRequestCount < 5) {
                activity.leagueRequestCount++;

            }
        }
    }
}
