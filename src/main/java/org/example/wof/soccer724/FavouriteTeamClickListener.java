/*
 * Toggles whether the team shown by TeamActivity is a favourite. It removes or inserts the team in
 * the local repository, rereads the activity's team list from it, flips the star image and the
 * isFavourite flag, and posts the full comma-separated list of favourite ids to the server with
 * the stored user id. The team is identified by TeamActivity's static teamId and teamName, so
 * those must hold the current team before a click. Both branches have the same shape; only the
 * repository call, the star drawable and the new flag value differ.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.wofx.soccer724.R;

class FavouriteTeamClickListener implements View.OnClickListener {
    final TeamActivity activity;

    FavouriteTeamClickListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences(activity.getString(R.string.PreferenceAppName),
                Context.MODE_PRIVATE);
        String userIdName = activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
        // Zero when no user id has been saved under this key.
        long userId = preferences.getLong(userIdName, 0);

        if (activity.isFavourite) {
            String teamIds = "";

            org.example.wof.soccer724.model.SportItem si = new org.example.wof.soccer724.model.SportItem();
            // teamId is a String; a non-numeric value makes parseInt throw NumberFormatException.
            si.setId(Integer.parseInt(TeamActivity.teamId));
            si.setName(TeamActivity.teamName);

            activity.favouritesRepository.deleteTeam(si);

            // The whole list is reread after the change, so the posted selections reflect every
            // stored favourite and not just this team.
            activity.teamList = activity.favouritesRepository.getAllTeams();

            for (org.example.wof.soccer724.model.SportItem item : activity.teamList) {
                teamIds += item.getId() + ",";
            }

            activity.favouriteImage.setImageResource(R.drawable.star_empty);
            activity.isFavourite = false;

            // With no favourites left, the selection string stays empty and is posted as such.
            if (teamIds.length() > 0) {
                teamIds = teamIds.substring(0, teamIds.length() - 1);
            }

            AppUserSelectionsItem postItem = new AppUserSelectionsItem();
            postItem.setUserId(userId);
            postItem.setSelections(teamIds);

            UserApiActivity apiActivity = new UserApiActivity();
            // The repository change and the star update have already happened before this request
            // is sent to the activity's postTeamUrl.
            apiActivity.postUserSelectionsSave(activity.getApplicationContext(), activity.postTeamUrl, postItem);
        } else {
            String teamIds = "";

            org.example.wof.soccer724.model.SportItem si = new org.example.wof.soccer724.model.SportItem();
            si.setId(Integer.parseInt(TeamActivity.teamId));
            si.setName(TeamActivity.teamName);

            activity.favouritesRepository.insertTeam(si);

            activity.teamList = activity.favouritesRepository.getAllTeams();

            for (org.example.wof.soccer724.model.SportItem item : activity.teamList) {
                teamIds += item.getId() + ",";
            }

            activity.favouriteImage.setImageResource(R.drawable.star_full);
            activity.isFavourite = true;

            // For example, ids 5 and 12 build "5,12,", which is trimmed to "5,12".
            teamIds = teamIds.substring(0, teamIds.length() - 1);

            AppUserSelectionsItem postItem = new AppUserSelectionsItem();
            postItem.setUserId(userId);
            postItem.setSelections(teamIds);

            UserApiActivity apiActivity = new UserApiActivity();
            apiActivity.postUserSelectionsSave(activity.getApplicationContext(), activity.postTeamUrl, postItem);
        }
    }
}
