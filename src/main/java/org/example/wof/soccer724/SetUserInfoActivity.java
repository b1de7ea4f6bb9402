/*
 * Lets the user view and change their user name. onCreate reads the stored user id and token from
 * shared preferences and builds the user-info URL from the id. It then requests that URL with a
 * bearer token through an async HTTP client whose reply goes to UserInfoResponseHandler. Saving is
 * delegated to SaveUserInfoClickListener.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;

import org.example.wof.soccer724.Models.AppUserItem;
import org.wofx.soccer724.R;

public class SetUserInfoActivity extends AppCompatActivity {

    Button saveButton;
    EditText userNameInput;
    SharedPreferences preferences;
    public String userName;
    com.loopj.android.http.AsyncHttpClient httpClient;
    AppUserItem appUser;
    Gson gson;
    int userInfoRequestCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        userNameInput = (EditText)findViewById(R.id.user_name);
        preferences = getSharedPreferences(getString(R.string.PreferenceAppName),MODE_PRIVATE);
        String theKey = getString(R.string.PreferenceAppName) + ".UserIdPref";
        // When no user id has been stored, the default 0 is appended to the URL.
        String userUrl = "https://api.scoreboard.example/mark1/api/json/GetUserInfo/" + preferences.getLong(theKey,0);
        appUser = new AppUserItem();
        preferences = getApplicationContext().getSharedPreferences(getString(R.string.PreferenceAppName),MODE_PRIVATE);
        theKey = getString(R.string.PreferenceAppName) + ".UserToken";
        String userToken = preferences.getString(theKey, "");
        httpClient = new com.loopj.android.http.AsyncHttpClient();
        httpClient.addHeader("Content-Type", "application/json");
        httpClient.addHeader("Authorization", "Bearer " + userToken);
        loadUserInfo(userUrl);

        saveButton = (Button)findViewById(R.id.saveuser);
        saveButton.setOnClickListener(new SaveUserInfoClickListener(this));
    }

    /**
     * Reads the token from preferences again on every call and sets it as the bearer header, so a
     * token stored after onCreate is the one sent; the URL is handed to the handler as well.
     */
    public  void loadUserInfo(String url) {
        httpClient.addHeader("Authorization", "Bearer " + preferences.getString(getString(R.string.PreferenceAppName) + ".UserToken", ""));
        httpClient.get( url, new UserInfoResponseHandler(this,url ));
    }
}
