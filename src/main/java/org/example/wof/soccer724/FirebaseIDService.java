/*
 * Stores each refreshed push registration token in the app's private preferences and sets a flag
 * marking it as changed, so the change can be detected later.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.wofx.soccer724.R;

public class FirebaseIDService extends FirebaseInstanceIdService {
    private void saveToken(String token) {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.PreferenceAppName), MODE_PRIVATE);
        String  Token_name = getString(R.string.PreferenceAppName) + ".RegistrationKey";
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Token_name, token);
        editor.commit();

        // Written in a second commit after the token; commit is synchronous, so by the time the
        // flag is stored the token write has already completed.
        Token_name = getString(R.string.PreferenceAppName) + ".RegistrationKeyIsChanged";
        editor = preferences.edit();
        editor.putString(Token_name,"1");
        editor.commit();
    }
    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();

        Log.d("FirebaseIDService", "Refreshed token");
        saveToken(token);
    }
}
