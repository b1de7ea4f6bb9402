/*
 * On submit, shows the progress bar and gathers the device's three-letter ISO country code, its
 * Android ID and an email taken from the device accounts, then runs a new LoginTask with them in
 * that order.
 */
package org.example.wof.soccer724;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;

import java.util.Locale;
import java.util.regex.Pattern;

class StartPageSubmitListener implements View.OnClickListener {
    final StartPageActivity activity;

    StartPageSubmitListener(StartPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressBar.setVisibility(View.VISIBLE);

        Locale locale = activity.getApplicationContext().getResources().getConfiguration().locale;
        // For example, a locale for the United Kingdom gives "GBR".
        String country = locale.getISO3Country();

        String deviceId = Settings.Secure.getString(activity.getApplicationContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);

        String email = "";
        try {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            Account[] accounts = AccountManager.get(activity.getApplicationContext()).getAccounts();

            // Every account is checked and each match overwrites the previous one, so the last
            // matching account name is used; with no match, or if an exception is thrown, the
            // email stays empty.
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    String possibleEmail = account.name;

                    email = possibleEmail;
                }
            }
        } catch (Exception ex) {

        }

        // LoginTask is an inner class, so it is created through the activity instance.
        activity.new LoginTask().execute(country, deviceId, email);
    }
}
