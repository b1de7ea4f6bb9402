/*
 * Handles the server's reply when a contact form is posted through a UserApiActivity. A success or
 * a final failure is written to the owner's contactResponse and shown as a toast. A 401 starts a
 * fresh login and then resends the same form. The owner's contactRequestCount caps those resends,
 * so a count left high by earlier failures leaves fewer resends.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.Models.ContactFormItem;
import org.wofx.soccer724.R;

@SuppressWarnings("ALL")
class ContactFormResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    /**
     * The form to resend after a re-login, so the retry posts exactly what failed.
     */
    final ContactFormItem item;
    final UserApiActivity owner;
    final Context context;
    final String email;

    ContactFormResponseHandler(UserApiActivity owner, Context context, String email, ContactFormItem item) {
        this.owner = owner;
        this.context = context;
        this.email = email;
        this.item = item;

    }


    @Override
    public void onRetry(int retryNo) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The count is checked before it is raised, so counts 0 through 4 each allow one re-login,
        // which gives up to five resends from 0. A 401 at count 5 goes to the failure branch.
        if (statusCode == 401 && owner.contactRequestCount < 5) {
            String userIdKey=context.getString(R.string.PreferenceAppName) + ".UserIdPref";
            // A missing user id reads as 0, and the login is then tried with 0.
            long userId = owner.preferences.getLong(userIdKey, 0);
            TokenManager.LoginTask loginTask = new TokenManager.LoginTask() {
                // The form goes again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    owner.postContactForm(context, email, item);
                }
            };
            loginTask.execute((Long.toString(userId)), CommonUtils.getDeviceKey(context));
            // Raised as soon as the login task starts, before the resend happens.
            owner.contactRequestCount++;
        } else {
            // A failure can come with no body, so null becomes an empty string before printing.
            String responseString = responseBody == null ? "" : new String(responseBody);
            owner.contactResponse = "fail";
            Toast.makeText(context,context.getString(R.string.string_anerroroccurred),Toast.LENGTH_LONG).show();
            System.out.println(responseString);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseString = new String(responseBody);
        owner.contactResponse = "success";
        Toast.makeText(context,context.getString(R.string.string_messagesendsuccessfully),Toast.LENGTH_LONG).show();
        System.out.println(responseString);
    }

    @Override
    public void onStart() {

    }
}
