/*
 * Settings screen that opens the time, league, team, user name and privacy screens through
 * listener classes that each receive this activity. It also shows the device's UTC offset and
 * reflects a stored notification flag in a switch. The back key is overridden to go to
 * MainActivity instead of only finishing this screen.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.Switch;
import android.widget.TextView;

import org.wofx.soccer724.R;

public class SettingsActivity extends AppCompatActivity {

    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        preferences = getSharedPreferences(getString(R.string.PreferenceAppName), MODE_PRIVATE);
        TextView tvTimeSettings = (TextView) findViewById(R.id.time_settings_label);
        tvTimeSettings .setOnClickListener(new TimeSettingsClickListener(this));
        // get the time zone and show

        String theKey = getString(R.string.PreferenceAppName) + ".UserTimeKey";
        String theSetTime = preferences.getString(theKey, "");
        TextView theUTCTime = (TextView) findViewById(R.id.textView_userUTCTime);
        // The offset is computed by CommonUtils each time the screen is created, with UTC put in
        // front of it.
        theUTCTime.setText("UTC " + CommonUtils.getTimeZoneOffset());

        TextView tvLeagueSettings = (TextView) findViewById(R.id.set_favourite_leagues_label);
        tvLeagueSettings.setOnClickListener(new SettingsLeaguesClickListener(this));
        TextView tvTeamSettings = (TextView) findViewById(R.id.set_favourite_teams_label);
        tvTeamSettings.setOnClickListener(new SettingsTeamsClickListener(this));
        TextView tvUserSettings = (TextView) findViewById(R.id.set_user_name_label);
        tvUserSettings.setOnClickListener(new SettingsUserInfoClickListener(this));
        TextView tvPrivacySettings = (TextView) findViewById(R.id.Privacy_label);
        tvPrivacySettings.setOnClickListener(new SettingsPrivacyClickListener(this));
        Switch notificationSwitch = (Switch) findViewById(R.id.switch_notification);
        // The notification flag is stored as an int: 1 turns the switch on, and any other value,
        // including the default 0 when nothing was saved, leaves it off.
        theKey = getString(R.string.PreferenceAppName) + ".UserPKey";
        Integer theNotificationValue = preferences.getInt(theKey,0);
        if (theNotificationValue == 1) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }
        // The listener is attached only after setChecked, so restoring the stored state does not
        // fire it.
        notificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts MainActivity with CLEAR_TOP, which removes activities above an existing
        // MainActivity in the task rather than stacking a new one; returning true skips the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent switchActivityIntent = new Intent(this, MainActivity.class);
            switchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(switchActivityIntent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
