/*
 * Receives the commentary response for one match and fills the owning fragment's commentary list.
 * On HTTP 401 it asks the fragment to load again, using the fragment's fixtureCount as the retry
 * counter.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

class CommentaryResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;
    final View view;
    /**
     * view, matchId and context are kept so a retry can repeat the same loadCommentaries call.
     */
    final String matchId;

    CommentaryResponseHandler(SportsDataFragment owner, Context context, View view, String matchId) {
        this.owner = owner;
        this.context = context;
        this.view = view;
        this.matchId = matchId;
    }

    //region Overrides
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        owner.commentariesJson = new Gson();
        //Convert to object
        owner.commentaries = owner.commentariesJson.fromJson(jsonString, new CommentListTypeToken(this).getType());
        // A null or empty result leaves whatever adapter the list already had.
        if (owner.commentaries != null && owner.commentaries.size() > 0) {
            CommentaryAdapter adapter = new CommentaryAdapter(context, owner.commentaries);
            owner.commentariesListView.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // fixtureCount is shared with the fragment. Starting from 0, it allows five retries, at
        // counts 0 through 4, before further 401s are ignored. Other status codes are never
        // retried.
        if (statusCode == 401 && owner.fixtureCount < 5) {
            owner.fixtureCount += 1;
            owner.loadCommentaries(this.view, this.matchId, this.context);
        }
    }
    //endregion
}
