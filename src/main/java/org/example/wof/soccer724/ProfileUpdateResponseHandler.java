/*
 * Handles the reply to a profile update sent through UserApiActivity. A success sets
 * userInfoResponse to "success", saves the new user name in the app's preferences and shows a
 * toast. A 401 logs in again and resends the same item to the same url, limited by the owner's
 * userInfoRequestCount. Any other failure sets "fail" and shows an error toast.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.Models.AppUserItem;
import org.wofx.soccer724.R;

@SuppressWarnings("ALL")
class ProfileUpdateResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final AppUserItem item;
    final UserApiActivity owner;
    final Context context;
    /**
     * Kept so the retry goes to the same address as the call that failed.
     */
    final String url;

    ProfileUpdateResponseHandler(UserApiActivity owner, Context context, AppUserItem item, String url) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.url = url;

    }


    @Override
    public void onRetry(int retryNo) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Checked before it is raised, so counts 0 to 4 each allow one resend. A 401 at 5 is
        // reported as a failure.
        if (statusCode == 401 && owner.userInfoRequestCount < 5) {
            String userIdKey=context.getString(R.string.PreferenceAppName) + ".UserIdPref";
            long userId = owner.preferences.getLong(userIdKey, 0);
            TokenManager.LoginTask loginTask = new TokenManager.LoginTask() {
                // The profile update goes again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    owner.postUserInfo(context, url, item);
                }
            };
            loginTask.execute((Long.toString(userId)), CommonUtils.getDeviceKey(context));
            owner.userInfoRequestCount++;
        } else {
            String responseString = responseBody == null ? "" : new String(responseBody);
            owner.userInfoResponse = "fail";
            Toast.makeText(context,context.getString(R.string.string_anerroroccurred),Toast.LENGTH_LONG).show();
            System.out.println(responseString);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseString = new String(responseBody);
        owner.userInfoResponse = "success";
        try {
            // The name is saved only here, after the server has accepted the update, under the app
            // name plus ".UserNameKey".
            SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
            String userNameKey=context.getString(R.string.PreferenceAppName) + ".UserNameKey";
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(userNameKey, item.getUsername());
            // commit writes synchronously. Any exception in this block is ignored, so the success
            // toast still shows.
            edit.commit();
        } catch (Exception ignored) {
        }
        Toast.makeText(context,context.getString(R.string.string_profileupdated),Toast.LENGTH_LONG).show();
        System.out.println(responseString);
    }

    @Override
    public void onStart() {

    }
}
