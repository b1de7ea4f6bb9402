/*
 * Checks the contact screen when the button is pressed and, if the email and the message pass,
 * builds a ContactFormItem and posts it. The fields are trimmed and copied into the activity's
 * email and message, and blank input is stored as null. The first check that fails shows its own
 * toast, and nothing is sent. The spinner's text picks the numeric message type. A bug report also
 * gets the stored user id, a device account name and the device's Android ID added to its text
 * before it is posted.
 */
package org.example.wof.soccer724;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import java.util.regex.Pattern;

import org.example.wof.soccer724.Models.ContactFormItem;
import org.wofx.soccer724.R;

class ContactFormSubmitListener implements View.OnClickListener {
    final ContactFormActivity activity;

    ContactFormSubmitListener(ContactFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming first means input of only spaces counts as empty and is stored as null, which
        // the checks below treat the same as no input.
        if (activity.emailField.getText().toString().trim().length() > 0)
            activity.email = activity.emailField.getText().toString().trim();
        else
            activity.email = null;
        if (activity.messageField.getText().toString().trim().length() > 0)
            activity.message = activity.messageField.getText().toString().trim();
        else
            activity.message = null;
        // Checks run in this order: email present, email valid, message present. Only the first
        // one that fails is reported.
        if (activity.email != null && !activity.email.isEmpty()) {
            if (CommonUtils.isValidEmail(activity.email)) {
                if (activity.message != null && !activity.message.isEmpty()) {
                    UserApiActivity apiActivity=new UserApiActivity();
                    ContactFormItem item = new ContactFormItem();
                    item.setEmail(activity.email);
                    // Each type is found by a substring match of the selected item's text against
                    // a localized label. The if-chain below keeps the first match, in the order
                    // feedback, editorial, advertise, bug.
                    boolean isFeedback = String.valueOf(activity.spinner.getSelectedItem()).contains(activity.getString(R.string.string_feedback));
                    boolean isEditorial = String.valueOf(activity.spinner.getSelectedItem()).contains(activity.getString(R.string.string_Editorial));
                    boolean isAdvertise = String.valueOf(activity.spinner.getSelectedItem()).contains(activity.getString(R.string.string_Advertise));
                    boolean isReportABug = String.valueOf(activity.spinner.getSelectedItem()).contains(activity.getString(R.string.string_Reportabug));
                    // Stays 0 when no label matches, so an unmatched choice is sent with the same
                    // type as feedback.
                    int messageType = 0;
                    if (isFeedback)
                        messageType = 0;
                    else if (isEditorial)
                        messageType = 1;
                    else if (isAdvertise)
                        messageType = 2;
                    else if (isReportABug)
                        messageType = 3;
                    // Only a bug report (type 3) gets the device details added.
                    if (messageType == 3) {
                        String userIdKey=activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
                        // 0 is used when no user id has been stored.
                        long userId = activity.preferences.getLong(userIdKey, 0);
                        String possibleEmail = "";
                        // Any exception while reading accounts is swallowed. The email part then
                        // stays empty and the report still goes out.
                        try {
                            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                            Account[] accounts = AccountManager.get(activity.getApplicationContext()).getAccounts();
                            // When several account names look like email addresses, the last one
                            // in the list wins.
                            for (Account account : accounts) {
                                if (emailPattern.matcher(account.name).matches()) {
                                    possibleEmail = account.name;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        String android_id = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                        // Example: message "crash", user id 42, no matching account and Android ID
                        // abc give "crash-42--abc".
                        activity.message = activity.message + "-" + Long.toString(userId) + "-" + possibleEmail + "-" + android_id;
                    }
                    item.setMessage(activity.message);
                    item.setMessageType(messageType);
                    // The provider id is always 4 for this form.
                    item.setProviderId(4);
                    apiActivity.postContactForm(activity.getApplicationContext(),"https://api.sportsfeed.example/mark1/api/json/PostContactForm",item);
                } else {
                    String errorText = activity.getString(R.string.string_typemessage);
                    Toast toast = Toast.makeText(activity, errorText, Toast.LENGTH_LONG);
                    toast.show();
                }
            } else {
                String errorText = activity.getString(R.string.string_notvalidemail);
                Toast toast = Toast.makeText(activity, errorText, Toast.LENGTH_LONG);
                toast.show();
            }
        } else {
            String errorText = activity.getString(R.string.string_typeemail);
            Toast toast = Toast.makeText(activity, errorText, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
