/*
 * Receives a league's teams over HTTP and parses the body with Gson into the owner fragment's
 * organizationTeams list. When that list is non-empty, it binds the list to the fragment's grid
 * with a click listener that reads the same list by position. Because of this, the fragment field
 * must stay the list the adapter holds. On failure, only a 401 raises the fragment's request
 * counter, and only while the counter is under 5.
 */
package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

class OrganizationTeamsResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;

    OrganizationTeamsResponseHandler(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    //region Overrides
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        owner.organizationTeamsJson = new Gson();
        //Convert to object
        owner.organizationTeams = owner.organizationTeamsJson.fromJson(jsonString, new OrganizationTeamListTypeToken(this).getType());
        //Load into list
        if (owner.organizationTeams != null  && owner.organizationTeams.size() > 0){
            TeamGridAdapter adapter = new TeamGridAdapter(context, owner.organizationTeams);
            owner.organizationTeamsGridView.setAdapter(adapter);
            owner.organizationTeamsGridView.setOnItemClickListener(new OrganizationTeamClickListener(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        if(statusCode == 401 && owner.organizationTeamsRequestCount < 5){
            owner.organizationTeamsRequestCount +=1;
        }
    }
    //endregion
}
