/*
 * Handles the first-teams response for SetFirstTeams: on success it parses the JSON body into a
 * list of SportItem, stores it in the activity and attaches a new list adapter; on failure it only
 * counts unauthorized replies.
 */
package org.example.wof.soccer724;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.wofx.soccer724.R;

class FirstTeamsResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SetFirstTeams activity;

    FirstTeamsResponseHandler(SetFirstTeams activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

        // Decodes with the platform default charset; selectedTeams and teamItems end up as the
        // same list object.
        String jsonString = new String(bytes);
        activity.gson = new Gson();
        activity.selectedTeams  = activity.gson.fromJson(jsonString, new TeamListTypeToken(this).getType());
        activity.teamItems = activity.selectedTeams;
        //Create an ArrayAdapter using the teams list
        activity.adapter = new FirstTeamListAdapter(activity.getApplicationContext(), R.layout.set_first_team_list_item_entry, activity.teamItems);
        activity.teamList.setAdapter(activity.adapter);
        activity.teamList.setItemsCanFocus(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        // Only 401 responses are counted, and the counter stops at 5.
        if(statusCode == 401){
            if(activity.teamsRequestCount < 5){
                activity.teamsRequestCount +=1;
            }
        }
    }
}
