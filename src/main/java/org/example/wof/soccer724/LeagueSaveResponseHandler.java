/*
 * Handles the reply when a user's league selections are saved through UserApiActivity. A success
 * sets selectionsResponse to "success" and shows a toast. A 401 starts a re-login and then resends
 * the same selections. Other failures that carry a body set it to "fail" and show an error toast.
 * The owner's selectionsRequestCount is the shared counter that limits the resends.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.wofx.soccer724.R;

@SuppressWarnings("ALL")
class LeagueSaveResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final UserApiActivity owner;
    final AppUserSelectionsItem selections;
    final Context context;
    final String userId;

    LeagueSaveResponseHandler(UserApiActivity owner, Context context, String userId, AppUserSelectionsItem selections) {
        this.owner = owner;
        this.context = context;
        this.userId = userId;
        this.selections = selections;

    }


    @Override
    public void onRetry(int retryNo) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The count goes up before the test. Starting from 0, failures one to four trigger a
        // re-login and the fifth does not, which is one resend fewer than the handlers that raise
        // the count after checking.
        owner.selectionsRequestCount++;
        if (statusCode == 401 && owner.selectionsRequestCount < 5) {
            String userIdKey=context.getString(R.string.PreferenceAppName) + ".UserIdPref";
            // This local id from preferences is used for the login. It hides the field of the same
            // name, which is why the resend below uses LeagueSaveResponseHandler.this.userId.
            long userId = owner.preferences.getLong(userIdKey, 0);
            TokenManager.LoginTask loginTask = new TokenManager.LoginTask() {
                // The leagues go again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    owner.postUserSelections(context, LeagueSaveResponseHandler.this.userId, selections);
                }
            };
            loginTask.execute((Long.toString(userId)), CommonUtils.getDeviceKey(context));
        } else if(responseBody!=null) {
            String responseString = new String(responseBody);
            owner.selectionsResponse = "fail";
            Toast.makeText(context,context.getString(R.string.string_anerroroccurred),Toast.LENGTH_LONG).show();
            System.out.println(responseString);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseString = new String(responseBody);
        owner.selectionsResponse = "success";
        Toast.makeText(context,context.getString(R.string.string_yourleaguessaved),Toast.LENGTH_LONG).show();
        System.out.println(responseString);
    }

    @Override
    public void onStart() {

    }
}
