/*
 * Handles the push-notification switch in settings. On each change it stores 1 or 0 under the
 * app's ".UserPKey" preference and reads the saved user id from ".UserIdPref". It then passes that
 * id and the matching "1" or "0" status to PushStatusActivity.updatePushStatus, together with the
 * application context. Both branches run the same steps and differ only in that value.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import org.wofx.soccer724.R;

class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity settingsActivity;

    NotificationToggleListener(SettingsActivity settingsActivity){
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String userPKeyPrefString;
        int userPKey;
        SharedPreferences.Editor prefEditor;
        long userId;
        String userIdPrefString;

        if (isChecked) {
            userPKeyPrefString = settingsActivity.getString(R.string.PreferenceAppName) + ".UserPKey";
            prefEditor = settingsActivity.preferences.edit();
            prefEditor.putInt(userPKeyPrefString, 1);
            // commit writes synchronously, so the preference is saved before the status update
            // below begins.
            prefEditor.commit();

            userIdPrefString  = settingsActivity.getString(R.string.PreferenceAppName) + ".UserIdPref";
            // When no user id has been saved, 0 is used and sent as "0".
            userId = settingsActivity.preferences.getLong(userIdPrefString, 0);
            PushStatusActivity pushStatusActivity = new PushStatusActivity();
            pushStatusActivity.updatePushStatus(Long.toString(userId), "1",
                    settingsActivity.getApplicationContext());
        }
        else {
            // save preference & update user status for push notifications
            userPKeyPrefString = settingsActivity.getString(R.string.PreferenceAppName) + ".UserPKey";
            prefEditor = settingsActivity.preferences.edit();
            prefEditor.putInt(userPKeyPrefString, 0);
            prefEditor.commit();

            userIdPrefString  = settingsActivity.getString(R.string.PreferenceAppName) + ".UserIdPref";
            userId = settingsActivity.preferences.getLong(userIdPrefString, 0);
            // A plain instance is created here just to call updatePushStatus. It is given the
            // application context, not the settings activity.
            PushStatusActivity pushStatusActivity = new PushStatusActivity();
            pushStatusActivity.updatePushStatus(Long.toString(userId), "0",
                    settingsActivity.getApplicationContext());
        }
    }
}
