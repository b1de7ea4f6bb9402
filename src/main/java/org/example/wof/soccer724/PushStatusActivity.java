/*
 * Sends the user's push-notification on/off flag to the API with a bearer token. It also holds the
 * state that PushStatusResponseHandler updates: the server's answer in pushActive and the re-login
 * count in retries.
 */
package org.example.wof.soccer724;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import org.wofx.soccer724.R;

public class PushStatusActivity extends Activity {

    /**
     * Static so the handler can read the user id from it. updatePushStatus sets it before any
     * handler is created.
     */
    public static SharedPreferences prefs;
    Integer pushActive;
    com.google.gson.Gson gson;
    com.loopj.android.http.AsyncHttpClient client;
    ListView firstListView=null;
    int firstListRetries=0;
    ListView secondListView=null;
    int secondListRetries=0;
    ListView thirdListView=null;
    int thirdListRetries=0;
    ListView fourthListView=null;
    int fourthListRetries=0;
    ListView fifthListView=null;
    int fifthListRetries=0;
    ListView sixthListView=null;
    int sixthListRetries=0;
    int counter=0;
    int retries=0;

    public void updatePushStatus(String userId,String isActive,Context context) {
        // The user id and the flag go in the path; for example, user 42 and "1" end the path in
        // /42/1.
        final String url = "https://api.sportsfeed.example/mark1/api/json/GetUpdateAppUserPushIsActive/" + userId + "/" + isActive;
        prefs = context.getSharedPreferences(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
        String userTokenKey=context.getString(R.string.PreferenceAppName) + ".UserToken";
        // A missing token gives an empty string, so the header sent is just "Bearer ".
        String userToken = prefs.getString(userTokenKey, "");
        // A new client is made on every call, so a resend after a re-login reads the newly stored
        // token.
        client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("Authorization", "Bearer " + userToken);
        client.get(url, new PushStatusResponseHandler(this,context,userId,isActive));
    }

}
