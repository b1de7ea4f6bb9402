/*
 * First-run screen that shows the privacy text with tappable links, a privacy checkbox and a
 * submit button whose listener drives registration. LoginTask runs off the main thread and posts
 * fixed form credentials to the token endpoint, then parses the reply into the static token. With
 * that bearer token it registers the device by posting a JSON user record synchronously, then
 * saves the token lifetime in milliseconds. gson, token and preferences are static, so they
 * outlive any one instance. LoginTask writes through preferences, so it depends on onCreate having
 * assigned that field first.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cz.msebera.android.httpclient.client.ClientProtocolException;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.example.wof.soccer724.Models.AppUserItem;
import org.example.wof.soccer724.Models.TokenItem;
import org.json.JSONException;
import org.json.JSONObject;
import org.wofx.soccer724.R;

public class StartPageActivity extends AppCompatActivity {

    Button skipButton ;
    CheckBox privacyCheckBox;
    Long userId;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_page);

        privacyCheckBox  = (CheckBox)findViewById(R.id.checkBox1);
        skipButton = (Button)findViewById(R.id.skip);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // The progress bar starts hidden; both error paths in LoginTask hide it again on the UI
        // thread.
        progressBar.setVisibility(View.GONE);
        TextView textView = (TextView) findViewById(R.id.hyper_text);
        textView.setText(Html.fromHtml(this.getString(R.string.Privacy_Text)));
        textView.setLinkTextColor(Color.WHITE);
        // LinkMovementMethod is what makes the links in the HTML privacy text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckListener(this));

        // Assigns the static preferences field that LoginTask later uses to save the token
        // lifetime.
        preferences = getSharedPreferences(getString(R.string.PreferenceAppName), MODE_PRIVATE);
        skipButton.setOnClickListener(new StartPageSubmitListener(this));
    }

    // use for getting token
    public class LoginTask extends AsyncTask<String, Integer, Double> {
        final StartPageActivity activity = StartPageActivity.this;
        @Override
        protected Double doInBackground(String... params) {
            requestToken(params[0], params[1], params[2]);
            return null;
        }

        // Set up web service http request
        public  String requestToken(String myCountry, String myDeviceId, String myUserEmail) {
            List<cz.msebera.android.httpclient.message.BasicNameValuePair> urlParameters = new ArrayList<>(3);
            urlParameters.add(new cz.msebera.android.httpclient.message.BasicNameValuePair("grant_type", "password"));
            urlParameters.add(new cz.msebera.android.httpclient.message.BasicNameValuePair("UserName", "YOUR_API_USERNAME"));
            urlParameters.add(new cz.msebera.android.httpclient.message.BasicNameValuePair("Password", "YOUR_API_PASSWORD"));

            // Connection-request, connect and socket timeouts are each 60000 ms, so a stalled
            // server can hold the worker thread for up to a minute in each phase.
            cz.msebera.android.httpclient.client.config.RequestConfig.Builder configBuilder = cz.msebera.android.httpclient.client.config.RequestConfig.custom();
           configBuilder.setConnectionRequestTimeout(60000);
            configBuilder.setConnectTimeout(60000);
            configBuilder.setSocketTimeout(60000);
            cz.msebera.android.httpclient.client.config.RequestConfig myConfig = configBuilder.build();
            cz.msebera.android.httpclient.impl.client.HttpClientBuilder managerBuilder = cz.msebera.android.httpclient.impl.client.HttpClientBuilder.create();
            managerBuilder.setDefaultRequestConfig(myConfig);
            cz.msebera.android.httpclient.impl.client.CloseableHttpClient manager = managerBuilder.build();
            cz.msebera.android.httpclient.client.methods.HttpPost tokenRequest = new cz.msebera.android.httpclient.client.methods.HttpPost("https://api.scoreboard.example/mark1/token");
            tokenRequest.setHeader("Accept", "application/json");
            tokenRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");

            AppUserItem appUser;

            try {
                // Credentials go form-encoded as UTF-8, matching the Content-Type header above; a
                // grant_type of password asks the token endpoint for an access token from a user
                // name and password.
                tokenRequest.setEntity(new cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity(urlParameters, "utf-8"));
                // BasicResponseHandler returns the body as a string for a successful status and
                // throws for others, which lands in the ClientProtocolException branch below.
                String theJsonResult = manager.execute(tokenRequest, new cz.msebera.android.httpclient.impl.client.BasicResponseHandler());
                gson = new Gson();
                token = gson.fromJson(theJsonResult,TokenItem.class);
                // A null result, as Gson gives for an empty body, skips registration without any
                // toast.
                if (token != null ) {
                    // register device
                    appUser = new AppUserItem();
                    appUser.setAppType(4);
                    appUser.setCountry(myCountry);
                    appUser.setEmail(myUserEmail);
                    appUser.setDeviceId(myDeviceId);
                    appUser.setPassword("");
                    appUser.setUsername("");
                    appUser.setUTCTime(CommonUtils.getTimeZoneOffset());
                    appUser.setRegistrationType(3);
                    // create json object
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Email", appUser.getEmail());
                        jsonObject.put("Username", appUser.getUsername());
                        jsonObject.put("Password", appUser.getPassword());
                        jsonObject.put("DeviceId", appUser.getDeviceId());
                        jsonObject.put("Country", appUser.getCountry());
                        jsonObject.put("AppType", Integer.toString(appUser.getAppType()));
                        jsonObject.put("UTCTime", appUser.getUTCTime());
                        // AppType is sent as a string while RegistrationType stays a number.
                        jsonObject.put("RegistrationType", appUser.getRegistrationType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    cz.msebera.android.httpclient.entity.StringEntity entity = null;// object to json
                    try {
                        jsonObject.toString();
                        entity = new cz.msebera.android.httpclient.entity.StringEntity(jsonObject.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // SyncHttpClient runs the post on the current worker thread, so registration
                    // and its handler finish before the token lifetime below is stored.
                    com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.SyncHttpClient();
                    client.addHeader("Content-Type", "application/json");
                    client.addHeader("Authorization", "Bearer " + token.getAccess_token());
                    client.post(getApplicationContext(), "https://api.scoreboard.example/mark1/api/json/PostAppUserInfo", entity, "application/json", new StartPageSubmitHandler(this));

                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
                    // expires_in is multiplied by 1000L, so the product is computed as a long and
                    // cannot overflow an int: 86400 becomes 86400000.
                    long theTokenMilliseconds = token.getExpires_in() * 1000L;
                    String theKey = getString(R.string.PreferenceAppName) + ".UserTokenExpireMiliSeconds";
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong(theKey, theTokenMilliseconds);
                    // commit writes synchronously and reports success; here it runs on the worker
                    // thread, not the UI thread.
                    editor.commit();
                }
            } catch (ClientProtocolException ex) {
                // handle exception here
                Log.d("Start Exception", ex.toString());
                // ClientProtocolException covers non-success statuses from BasicResponseHandler;
                // views may only be touched on the main thread, so the UI reset is posted through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception ex) {
                // Any other failure ends here, including network timeouts, Gson parse errors and a
                // null preferences field.
                Log.d("Start Exception", ex.toString());
                // toasts must be shown on the main thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
                    }
                });
            }
            return "";
        }
    }

    /**
     * Static so the parser and token outlive one activity instance; every successful LoginTask run
     * overwrites token.
     */
    public static Gson gson;
    public static  TokenItem token;
    public static  SharedPreferences preferences;

}
