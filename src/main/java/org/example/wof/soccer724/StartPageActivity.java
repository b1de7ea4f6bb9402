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

import c.a.a.a.b.f_2;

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
    Long timestamp;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_page);

        privacyCheckBox  = (CheckBox)findViewById(R.id.checkBox1);
        skipButton = (Button)findViewById(R.id.skip);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        TextView textView = (TextView) findViewById(R.id.hyper_text);
        textView.setText(Html.fromHtml(this.getString(R.string.Privacy_Text)));
        textView.setLinkTextColor(Color.WHITE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckListener(this));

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
        public  String requestToken(String myTimestamp, String myDeviceId, String myUserEmail) {
            List<c.a.a.a.k.l> urlParameters = new ArrayList<>(3);
            urlParameters.add(new c.a.a.a.k.l("grant_type", "password"));
            urlParameters.add(new c.a.a.a.k.l("UserName", "YOUR_API_USERNAME"));
            urlParameters.add(new c.a.a.a.k.l("Password", "YOUR_API_PASSWORD"));

            c.a.a.a.b.a.a_2.a_3 configBuilder = c.a.a.a.b.a.a_2.a();
           configBuilder.a(60000);
            configBuilder.b(60000);
            configBuilder.d(60000);
            c.a.a.a.b.a.a_2 myConfig = configBuilder.a();
            c.a.a.a.i.b.t managerBuilder = c.a.a.a.i.b.t.b();
            managerBuilder.a(myConfig);
            c.a.a.a.i.b.i manager = managerBuilder.a();
            c.a.a.a.b.c.k tokenRequest = new c.a.a.a.b.c.k("https://api.scoreboard.example/mark1/token");
            tokenRequest.setHeader("Accept", "application/json");
            tokenRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");

            AppUserItem appUser;

            try {
                tokenRequest.a(new c.a.a.a.b.b.f(urlParameters, "utf-8"));
                String theJsonResult = manager.a(tokenRequest, new c.a.a.a.i.b.g());
                gson = new Gson();
                token = gson.fromJson(theJsonResult,TokenItem.class);
                if (token != null ) {
                    // register device
                    appUser = new AppUserItem();
                    appUser.setAppType(4);
                    appUser.setCountry(myTimestamp);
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
                        jsonObject.put("RegistrationType", appUser.getRegistrationType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    c.a.a.a.g.g entity = null;// object to json
                    try {
                        jsonObject.toString();
                        entity = new c.a.a.a.g.g(jsonObject.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    b.b.a.a.d client1 = new b.b.a.a.r();
                    client1.a("Content-Type", "application/json");
                    client1.a("Authorization", "Bearer " + token.getAccess_token());
                    client1.a(getApplicationContext(), "https://api.scoreboard.example/mark1/api/json/PostAppUserInfo", entity, "application/json", new StartPageSubmitHandler(this));

                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
                    long theTokenSeconds = token.getExpires_in() * 1000L;
                    String theKey = getString(R.string.PreferenceAppName) + ".UserTokenExpireMiliSeconds";
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong(theKey, theTokenSeconds);
                    editor.commit();
                }
            } catch (f_2 ex) {
                // handle exception here
                Log.d("Start Exception", ex.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), getString(R.string.string_anerroroccurred_during_request), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception ex) {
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

    public static Gson gson;
    public static  TokenItem token;
    public static  SharedPreferences preferences;

}
