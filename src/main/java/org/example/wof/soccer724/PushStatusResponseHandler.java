/*
 * Handles the reply to a push-flag update. A success parses the body as an integer into the
 * owner's pushActive. A 401 logs in again and repeats updatePushStatus with the same user and
 * flag. The owner's retries field limits the re-logins to five when it starts at 0. Other failures
 * are ignored and leave pushActive as it was.
 */
package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import org.wofx.soccer724.R;

@SuppressWarnings("ALL")
class PushStatusResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final String userId;
    final String isActive;
    final PushStatusActivity owner;
    final Context context;

    PushStatusResponseHandler(PushStatusActivity owner, Context context, String userId, String isActive) {
        this.owner = owner;
        this.context = context;
        this.userId = userId;
        this.isActive = isActive;

    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Checked before it is raised, so retries 0 to 4 each allow one resend.
        if (statusCode == 401 && owner.retries < 5) {
            String userIdKey=context.getString(R.string.PreferenceAppName) + ".UserIdPref";
            // Reads the static prefs set by updatePushStatus. The login uses this stored id, while
            // the resend keeps the id the request was first made with.
            long userId = PushStatusActivity.prefs.getLong(userIdKey, 0);
            TokenManager.LoginTask loginTask = new TokenManager.LoginTask() {
                // The flag goes again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    owner.updatePushStatus(PushStatusResponseHandler.this.userId,isActive, context);
                }
            };
            loginTask.execute((Long.toString(userId)), CommonUtils.getDeviceKey(context));
            owner.retries++;
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseString = new String(responseBody);
        owner.gson= new com.google.gson.Gson();
        // The body must be a bare JSON number, such as 1, which Gson reads into an Integer.
        owner.pushActive=owner.gson.fromJson(responseString,Integer.class);
    }
}
