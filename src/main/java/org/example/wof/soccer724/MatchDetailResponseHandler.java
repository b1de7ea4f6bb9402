/*
 * Fills the match detail screen from one JSON response. Gson builds a MatchDetailItem on the
 * activity, and then the names, scores, date, status, share text, team logos, events and lineups
 * are written into the activity's views. The three click listeners created here read
 * activity.matchDetail later, so they rely on that field staying set. Team ids for the logos come
 * from static fields on MatchDetailActivity, which are filled from the response only when empty.
 * On a 401 the handler asks the activity to load the same url again, up to five extra times.
 */
package org.example.wof.soccer724;

import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.example.wof.soccer724.model.MatchDetailItem;
import org.example.wof.soccer724.model.TeamInfo;
import org.wofx.soccer724.R;

class MatchDetailResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final MatchDetailActivity activity;
    /**
     * Kept so that a retry after a 401 reloads the same address.
     */
    final String url;

    MatchDetailResponseHandler(MatchDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        activity.gson = new Gson();
        // Gson returns null for an empty body, and the check below then returns before any view is
        // touched.
        activity.matchDetail = activity.gson.fromJson(response, MatchDetailItem.class);

        if (activity.matchDetail == null) {
            return;
        }

        // The field is static and filled only when empty, so the logo url uses an id set before
        // this response if there was one.
        if (MatchDetailActivity.homeTeamId == null || MatchDetailActivity.homeTeamId.isEmpty()) {
            MatchDetailActivity.homeTeamId = Integer.toString(activity.matchDetail.getHomeTeamId());
        }

        if (MatchDetailActivity.awayTeamId == null || MatchDetailActivity.awayTeamId.isEmpty()) {
            MatchDetailActivity.awayTeamId = Integer.toString(activity.matchDetail.getAwayTeamId());
        }

        TextView homeNameLabel = (TextView) activity.findViewById(R.id.HomeTeamName_label);
        // Names pass through CommonUtils.truncate with a limit of 10; the click listeners still
        // read the full name from matchDetail.
        homeNameLabel.setText(CommonUtils.truncate(activity.matchDetail.getHomeTeamName(), 10));
        homeNameLabel.setOnClickListener(new HomeTeamClickListener(this));

        TextView awayNameLabel = (TextView) activity.findViewById(R.id.AwayTeamName_label);
        awayNameLabel.setText(CommonUtils.truncate(activity.matchDetail.getAwayTeamName(), 10));
        awayNameLabel.setOnClickListener(new AwayTeamClickListener(this));

        TextView organizationNameLabel = (TextView) activity.findViewById(R.id.LeagueName_label);
        organizationNameLabel.setText(activity.matchDetail.getOrganizationName());
        organizationNameLabel.setOnClickListener(new LeagueNameClickListener(this));

        ((TextView) activity.findViewById(R.id.HomeTeamScore_label)).setText(activity.matchDetail.getHomeTeamScore());
        ((TextView) activity.findViewById(R.id.AwayTeamScore_label)).setText(activity.matchDetail.getAwayTeamScore());
        ((TextView) activity.findViewById(R.id.MatchDate_label)).setText(CommonUtils.formatDateTime(activity.matchDetail.getDate()));

        TextView matchStatusLabel = (TextView) activity.findViewById(R.id.MatchStatus_label);
        // Statuses 2 and 3 show the minute with an apostrophe, so 67 becomes 67'. Status 1 shows
        // the match date's time passed through CommonUtils.toLocalTime. Any other status shows
        // getMinute as it is.
        if (activity.matchDetail.getStatus() == 2 || activity.matchDetail.getStatus() == 3) {
            matchStatusLabel.setText(activity.matchDetail.getMinute() + "'");
        } else if (activity.matchDetail.getStatus() == 1) {
            matchStatusLabel.setText(CommonUtils.toLocalTime(CommonUtils.formatTime(activity.matchDetail.getDate())));
        } else {
            matchStatusLabel.setText(activity.matchDetail.getMinute());
        }

        // Built from the status label text just set, so it must come after the status branch; it
        // ends with a store link built from this app's package name.
        activity.shareText = activity.matchDetail.getOrganizationName() + " - "
                + activity.matchDetail.getHomeTeamName() + " " + activity.matchDetail.getHomeTeamScore()
                + " - " + activity.matchDetail.getAwayTeamScore() + " " + activity.matchDetail.getAwayTeamName()
                + " " + matchStatusLabel.getText() + " https://play.google.com/store/apps/details?id="
                + activity.getApplicationContext().getPackageName();

        ImageView homeTeamImageView = (ImageView) activity.findViewById(R.id.HomeTeamName_image);
        ImageView awayTeamImageView = (ImageView) activity.findViewById(R.id.AwayTeamName_image);

        // An exception thrown while setting up the load falls back to the bundled team drawable;
        // failures during Picasso's asynchronous download do not reach this catch.
        try {
            String imageUrl = "http://soccerfeed.example/TeamLogos/" + MatchDetailActivity.homeTeamId + ".png";
            com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(imageUrl).into(homeTeamImageView);
        } catch (Exception e) {
            homeTeamImageView.setImageResource(R.drawable.team);
        }

        try {
            String imageUrl = "http://soccerfeed.example/TeamLogos/" + MatchDetailActivity.awayTeamId + ".png";
            com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(imageUrl).into(awayTeamImageView);
        } catch (Exception e) {
            awayTeamImageView.setImageResource(R.drawable.team);
        }

        TextView matchEventsHeader = (TextView) activity.findViewById(R.id.match_events_header);
        ArrayList<TeamInfo> matchEventItems = new ArrayList<>();
        ListView matchEvents = (ListView) activity.findViewById(R.id.listView_match_events);

        // Home and away events are merged into one list, home first. Each event is tagged "home"
        // or "away" in the country field and carries its type as a string code.
        if (activity.matchDetail.getHomeTeamEvents() != null && activity.matchDetail.getHomeTeamEvents().size() > 0) {
            for (MatchDetailItem.SubstitutionItem item : activity.matchDetail.getHomeTeamEvents()) {
                TeamInfo event = new TeamInfo();
                // A non-numeric minute throws NumberFormatException, which stops onSuccess before
                // any list is bound.
                event.setId(Integer.parseInt(item.getMinute()));
                event.setCountry("home");
                event.setCode(Integer.toString(item.getType()));
                // Type 7 entries are shown as "playerIn-playerOut"; all other types show the
                // single player name.
                if (item.getType() == 7) {
                    event.setName(item.getPlayerIn() + "-" + item.getPlayerOut());
                } else {
                    event.setName(item.getPlayerName());
                }
                matchEventItems.add(event);
            }
        }

        if (activity.matchDetail.getAwayTeamEvents() != null && activity.matchDetail.getAwayTeamEvents().size() > 0) {
            for (MatchDetailItem.EventItem item : activity.matchDetail.getAwayTeamEvents()) {
                TeamInfo event = new TeamInfo();
                event.setId(Integer.parseInt(item.getMinute()));
                event.setCountry("away");
                event.setCode(Integer.toString(item.getType()));
                if (item.getType() == 7) {
                    event.setName(item.getPlayerIn() + "-" + item.getPlayerOut());
                } else {
                    event.setName(item.getPlayerName());
                }
                matchEventItems.add(event);
            }
        }

        // Only the header text changes when there are no events; the empty adapter is still set,
        // so the list shows nothing.
        if (matchEventItems.size() == 0) {
            matchEventsHeader.setText(activity.getApplicationContext().getString(R.string.string_nomatchevents));
        }

        EventsAdapter matchEventAdapter = new EventsAdapter(activity.getApplicationContext(), matchEventItems);
        matchEvents.setAdapter(matchEventAdapter);

        // Lineup entries with status 0 go to starters and entries with status 1 go to substitutes;
        // other statuses land in neither list. Both lists are rebuilt on each response and kept on
        // the activity.
        if (activity.matchDetail.getHomeTeamLineUps() != null && activity.matchDetail.getHomeTeamLineUps().size() > 0) {
            activity.homeStarters = new ArrayList<>();
            for (MatchDetailItem.LineUpItem item : activity.matchDetail.getHomeTeamLineUps()) {
                if (item.getStatus() == 0) {
                    activity.homeStarters.add(item);
                }
            }
            activity.homeSubstitutes = new ArrayList<>();
            for (MatchDetailItem.LineUpItem item : activity.matchDetail.getHomeTeamLineUps()) {
                if (item.getStatus() == 1) {
                    activity.homeSubstitutes.add(item);
                }
            }

            ListView starting11 = (ListView) activity.findViewById(R.id.listView_match_home_lineups);
            starting11.setAdapter(new LineupPlayerAdapter(activity.getApplicationContext(), activity.homeStarters));

            ListView substitutes = (ListView) activity.findViewById(R.id.listView_match_home_substitues);
            substitutes.setAdapter(new LineupPlayerAdapter(activity.getApplicationContext(), activity.homeSubstitutes));
        }

        // The away side is split the same way and bound through AwayLineupAdapter; if a side has
        // no lineup, its views keep their previous adapters.
        if (activity.matchDetail.getAwayTeamLineUps() != null && activity.matchDetail.getAwayTeamLineUps().size() > 0) {
            activity.awayStarters = new ArrayList<>();
            for (MatchDetailItem.PlayerItem item : activity.matchDetail.getAwayTeamLineUps()) {
                if (item.getStatus() == 0) {
                    activity.awayStarters.add(item);
                }
            }
            activity.awaySubstitutes = new ArrayList<>();
            for (MatchDetailItem.PlayerItem item : activity.matchDetail.getAwayTeamLineUps()) {
                if (item.getStatus() == 1) {
                    activity.awaySubstitutes.add(item);
                }
            }

            ListView starting11 = (ListView) activity.findViewById(R.id.listView_match_away_lineups);
            starting11.setAdapter(new AwayLineupAdapter(activity.getApplicationContext(), activity.awayStarters));

            ListView substitutes = (ListView) activity.findViewById(R.id.listView_match_away_substitues);
            substitutes.setAdapter(new AwayLineupAdapter(activity.getApplicationContext(), activity.awaySubstitutes));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // String.valueOf turns a null error message into text, so the log call still gets a
        // string.
        Log.e("getalivematch", String.valueOf(error.getMessage()));
        // Each 401 raises matchDetailRequestCount and calls loadMatchData with the stored url, so
        // at most five retries run; other failures are only logged.
        if (statusCode == 401 && activity.matchDetailRequestCount < 5) {
            activity.matchDetailRequestCount = activity.matchDetailRequestCount + 1;
            activity.loadMatchData(url);
        }
    }
}
