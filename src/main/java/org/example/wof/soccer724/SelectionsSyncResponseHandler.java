/*
 * Handles the reply to a selections sync sent by UserApiActivity. On success it marks
 * owner.selectionsSyncResponse and clears a registration-changed flag in preferences. A 401 starts
 * a TokenManager login that, when done, resends the same selections to the same url through
 * owner.postUserSelectionsSync. Any other failure marks the response as failed.
 * owner.selectionsSyncRequestCount is the shared cap on those resends.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.wofx.soccer724.R;

class SelectionsSyncResponseHandler extends AsyncHttpResponseHandler {
    final AppUserSelectionsItem selections;
    final UserApiActivity owner;
    final Context context;
    /**
     * Kept for the resend after a new login; it must be the url the original request went to.
     */
    final String url;

    SelectionsSyncResponseHandler(UserApiActivity owner, Context context, String url, AppUserSelectionsItem selections) {
        this.owner = owner;
        this.context = context;
        this.url = url;
        this.selections = selections;
    }

    @Override
    public void onRetry(int retryNo) {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        // Marked as success before the preferences write, so a failure there still counts as a
        // successful sync.
        owner.selectionsSyncResponse = "success";
        try {
            SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
            String keyName = context.getString(R.string.PreferenceAppName) + ".RegistrationKeyIsChanged";

            SharedPreferences.Editor editor = preferences.edit();

            // An empty string clears the ".RegistrationKeyIsChanged" flag once the server has
            // accepted the selections.
            editor.putString(keyName, "");

            editor.commit();
        } catch (Exception ex) {
        }
        // Printed after the preferences write, whether or not that write threw.
        System.out.println(response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Unauthorized: log in again and retry the sync a limited number of times
        if (statusCode == 401 && owner.selectionsSyncRequestCount < 5) {
            String keyName = context.getString(R.string.PreferenceAppName) + ".UserIdPref";
            // A missing user id logs in as "0". The device key is passed in the password position.
            long userId = owner.preferences.getLong(keyName, 0);
            new TokenManager.LoginTask() {
                // The sync goes again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    owner.postUserSelectionsSync(context, url, selections);
                }
            }.execute(Long.toString(userId), CommonUtils.getDeviceKey(context));
            // Checked before incrementing, so counts 0 to 4 allow five logins and resends in
            // total.
            owner.selectionsSyncRequestCount++;
        } else {
            // The null check lets a failure without a body print an empty string.
            String response = responseBody == null ? "" : new String(responseBody);
            // A 401 that arrives once the counter has reached 5 also lands here and is marked
            // "fail".
            owner.selectionsSyncResponse = "fail";
            System.out.println(response);
        }
    }
}
