/*
 * Processes the server's reply to the registration sent by StartPageActivity's LoginTask. A
 * successful body must be a positive numeric user id. That id is saved on the activity and written
 * to shared preferences together with the access token, a fixed key value of 1 and the device's
 * time-zone offset, each under a key prefixed by the app preference name; SetFirstLeagues is then
 * started. An empty, non-numeric or non-positive body, and any HTTP failure, all end in the same
 * error toast. StartPageActivity.preferences and StartPageActivity.token are static and must be
 * set before the response arrives.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import org.wofx.soccer724.R;

// The registration is sent from the login task's thread with a synchronous client, so these callbacks may run
// there; toasts go through the main thread.
class StartPageSubmitHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    /**
     * The login task whose activity receives the user id and launches the next screen.
     */
    final StartPageActivity.LoginTask owner;

    StartPageSubmitHandler(StartPageActivity.LoginTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry(int retryNo) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset.
        String response = new String(responseBody);

        if (!response.isEmpty()) {
            try {
                // For example, "42" gives 42, while "abc" throws, shows the error toast and
                // returns without storing anything.
                owner.activity.userId = Long.parseLong(response);
            } catch (Exception e) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(owner.activity, owner.activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }

            // A zero or negative id is treated as failure, and nothing is saved.
            if (owner.activity.userId > 0) {
                try {
                    String userIdName = owner.activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
                    // Each value uses its own editor and a synchronous commit, so it is written to
                    // disk before the next write and before SetFirstLeagues starts. If any write
                    // throws, the later writes are skipped, but SetFirstLeagues still opens.
                    SharedPreferences.Editor userIdEditor = StartPageActivity.preferences.edit();
                    userIdEditor.putLong(userIdName, owner.activity.userId);
                    userIdEditor.commit();

                    String userTokenName = owner.activity.getString(R.string.PreferenceAppName) + ".UserToken";
                    SharedPreferences.Editor tokenEditor = StartPageActivity.preferences.edit();
                    tokenEditor.putString(userTokenName, StartPageActivity.token.getAccess_token());
                    tokenEditor.commit();

                    String userPKeyName = owner.activity.getString(R.string.PreferenceAppName) + ".UserPKey";
                    SharedPreferences.Editor pkeyEditor = StartPageActivity.preferences.edit();
                    pkeyEditor.putInt(userPKeyName, 1);
                    pkeyEditor.commit();

                    String userTimeKeyName = owner.activity.getString(R.string.PreferenceAppName) + ".UserTimeKey";
                    SharedPreferences.Editor timeOffsetEditor = StartPageActivity.preferences.edit();
                    timeOffsetEditor.putString(userTimeKeyName, CommonUtils.getTimeZoneOffset());
                    timeOffsetEditor.commit();
                } catch (Exception ux) {

                }

                Intent setFirstLeaguesIntent = new Intent(owner.activity.getApplicationContext(), SetFirstLeagues.class);
                owner.activity.startActivity(setFirstLeaguesIntent);
            } else {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(owner.activity, owner.activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(owner.activity, owner.activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        String strResponse = responseBody == null ? "" : new String(responseBody);

        // Every failure status, including one with no body, gives the same generic toast, built
        // with the application context.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(owner.activity.getApplicationContext(), owner.activity.getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
            }
        });
    }
}
