/*
 * Receives the user profile for SetUserInfoActivity: a successful response is parsed into an
 * AppUserItem and its username is put into the input field. On a 401 it logs in again through
 * TokenManager.LoginTask with the stored user id and device key, then reloads the same url. Other
 * failures, or a sixth 401, hide the save button.
 */
package org.example.wof.soccer724;

import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.example.wof.soccer724.Models.AppUserItem;
import org.wofx.soccer724.R;

class UserInfoResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SetUserInfoActivity activity;
    final String url;

    UserInfoResponseHandler(SetUserInfoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        activity.gson = new Gson();
        activity.appUser = activity.gson.fromJson(response, AppUserItem.class);
        if (activity.appUser != null) {
            // A null parse result, such as one from an empty body, leaves the field as it was.
            activity.userNameInput.setText(activity.appUser.getUsername());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // On 401, log in again and retry, at most five times
        if (statusCode == 401 && activity.userInfoRequestCount < 5) {
            String preferenceName = activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
            long userId = activity.preferences.getLong(preferenceName, 0);

            TokenManager.LoginTask loginTask = new TokenManager.LoginTask() {
                // The load goes again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    activity.loadUserInfo(url);
                }
            };
            loginTask.execute(Long.toString(userId), CommonUtils.getDeviceKey(activity.getApplicationContext()));
            // The count is raised right after the login starts and before the reload runs, so the
            // limit of five holds even while logins are pending.
            activity.userInfoRequestCount = activity.userInfoRequestCount + 1;
        } else {
            activity.saveButton.setVisibility(View.GONE);
        }
    }
}
