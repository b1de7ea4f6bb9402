/*
 * Checks the username typed on SetUserInfoActivity and posts it, with the stored user id, to the
 * user info update endpoint through UserApiActivity.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.Toast;

import org.example.wof.soccer724.Models.AppUserItem;
import org.wofx.soccer724.R;

class SaveUserInfoClickListener implements View.OnClickListener {
    final SetUserInfoActivity activity;

    SaveUserInfoClickListener(SetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input does not overwrite userName, so a name set earlier is still used;
        // the toast appears only if neither source gives a name.
        if (activity.userNameInput.getText().toString().trim().length() > 0) {
            activity.userName = activity.userNameInput.getText().toString().trim();
        }

        if (activity.userName == null || activity.userName.isEmpty()) {
            String message = activity.getString(R.string.typeusername);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            return;
        }

        String preferenceName = activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
        // Defaults to 0 when no user id has been stored.
        long userId = activity.preferences.getLong(preferenceName, 0);

        AppUserItem appUserItem = new AppUserItem();
        appUserItem.setID(userId);
        appUserItem.setUsername(activity.userName);

        new UserApiActivity().postUserInfo(activity.getApplicationContext(), "https://api.soccerfeed.example/mark1/api/json/UpdateUserInfo", appUserItem);
    }
}
