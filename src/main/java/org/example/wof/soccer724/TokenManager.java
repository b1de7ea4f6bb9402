/*
 * Fetches an access token from the scores service and keeps it in static fields and in the app's
 * private shared preferences. LoginTask runs login through AsyncTask, away from the main thread,
 * while login itself blocks on the HTTP call. Both preference keys start with the
 * PreferenceAppName string, and AnalyticsTrackerClass must already hold a context when login runs.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.example.wof.soccer724.Models.TokenItem;
import org.wofx.soccer724.R;

/**
 * Holds the last token in static fields, so every caller shares one token, one preferences handle
 * and one Gson instance.
 */
public class TokenManager {
    public static SharedPreferences preferences;
    public static TokenItem token;
    public static com.google.gson.Gson gson;
    public static class LoginTask extends AsyncTask<String, Integer, Double> {

        @Override
        protected Double doInBackground(String... params) {

            // params[0] is the user name and params[1] the password; fewer than two throws, and
            // login's result is dropped because the task always returns null.
            login(params[0], params[1]);
            return null;
        }


        // Requests an access token with the password grant and stores it together with its expiry time
        public static String login(String userName, String password) {

            // The three fields are sent URL-encoded in the request body, using the UTF-8 entity
            // set below.
            List<cz.msebera.android.httpclient.message.BasicNameValuePair> pairs = new ArrayList<cz.msebera.android.httpclient.message.BasicNameValuePair>(3);
            pairs.add(new cz.msebera.android.httpclient.message.BasicNameValuePair("grant_type", "password"));
            pairs.add(new cz.msebera.android.httpclient.message.BasicNameValuePair("UserName", userName));
            pairs.add(new cz.msebera.android.httpclient.message.BasicNameValuePair("Password", password));

            cz.msebera.android.httpclient.client.HttpClient client = new cz.msebera.android.httpclient.impl.client.DefaultHttpClient();
            cz.msebera.android.httpclient.client.methods.HttpPost method = new cz.msebera.android.httpclient.client.methods.HttpPost("https://api.scores-service.example/mark1/token");
            method.setHeader("Accept", "application/json");
            method.setHeader("Content-Type", "application/x-www-form-urlencoded");

            // Any exception ends in the catch, which returns null; success returns an empty string.
            try {
                method.setEntity(new cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity(pairs, "utf-8"));
                // execute waits for the response, which is why login has to run off the main
                // thread.
                String responseBody = cz.msebera.android.httpclient.util.EntityUtils.toString(client.execute(method).getEntity());
                gson = new com.google.gson.Gson();
                token = gson.fromJson(responseBody, TokenItem.class);
                // The preferences handle is fetched again on each successful login and kept in the
                // static field.
                preferences = AnalyticsTrackerClass.getContext().getSharedPreferences(AnalyticsTrackerClass.getContext().getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
                String keyName = AnalyticsTrackerClass.getContext().getString(R.string.PreferenceAppName) + ".UserToken";
                String tokenVal = token.getAccess_token();

                SharedPreferences.Editor editor = preferences.edit();

                editor.putString(keyName, tokenVal);

                // commit writes synchronously, so the token is stored before the expiry is worked
                // out.
                editor.commit();

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                // Formatting and parsing back drops seconds and milliseconds, so the base is the
                // current minute; for example 14:05:42 becomes 14:05:00.
                Date todaysDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
                // expires_in is taken as seconds: 3600 becomes 3,600,000 ms, an expiry one hour
                // after that minute.
                long milis = token.getExpires_in() * 1000L;
                Date tokenExpireDate = new Date(todaysDate.getTime() + milis);
                keyName = AnalyticsTrackerClass.getContext().getString(R.string.PreferenceAppName) + ".UserTokenExpireMiliSeconds";
                editor = preferences.edit();
                // The expiry is stored as epoch milliseconds under its own key beside the token.
                editor.putLong(keyName, tokenExpireDate.getTime());
                editor.commit();
                return "";
            } catch (Exception ex) {
                // A null result covers network errors, bad JSON, an empty reply that leaves token
                // null, and a missing context.
                return null;
            }
        }

    }
}
