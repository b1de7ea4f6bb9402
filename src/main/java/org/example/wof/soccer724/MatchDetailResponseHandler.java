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
    final String url;

    MatchDetailResponseHandler(MatchDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        activity.gson = new Gson();
        activity.dataService = activity.gson.fromJson(response, MatchDetailItem.class);

        if (activity.dataService == null) {
            return;
        }

        if (MatchDetailActivity.homeTeamId == null || MatchDetailActivity.homeTeamId.isEmpty()) {
            MatchDetailActivity.homeTeamId = Integer.toString(activity.dataService.getHomeTeamId());
        }

        if (MatchDetailActivity.awayTeamId == null || MatchDetailActivity.awayTeamId.isEmpty()) {
            MatchDetailActivity.awayTeamId = Integer.toString(activity.dataService.getAwayTeamId());
        }

        TextView homeNameLabel = (TextView) activity.findViewById(R.id.HomeTeamName_label);
        homeNameLabel.setText(CommonUtils.truncate(activity.dataService.getHomeTeamName(), 10));
        homeNameLabel.setOnClickListener(new HomeTeamClickListener(this));

        TextView awayNameLabel = (TextView) activity.findViewById(R.id.AwayTeamName_label);
        awayNameLabel.setText(CommonUtils.truncate(activity.dataService.getAwayTeamName(), 10));
        awayNameLabel.setOnClickListener(new AwayTeamClickListener(this));

        TextView organizationNameLabel = (TextView) activity.findViewById(R.id.LeagueName_label);
        organizationNameLabel.setText(activity.dataService.getOrganizationName());
        organizationNameLabel.setOnClickListener(new LeagueNameClickListener(this));

        ((TextView) activity.findViewById(R.id.HomeTeamScore_label)).setText(activity.dataService.getHomeTeamScore());
        ((TextView) activity.findViewById(R.id.AwayTeamScore_label)).setText(activity.dataService.getAwayTeamScore());
        ((TextView) activity.findViewById(R.id.MatchDate_label)).setText(CommonUtils.formatDateTime(activity.dataService.getDate()));

        TextView matchStatusLabel = (TextView) activity.findViewById(R.id.MatchStatus_label);
        if (activity.dataService.getStatus() == 2 || activity.dataService.getStatus() == 3) {
            matchStatusLabel.setText(activity.dataService.getMinute() + "'");
        } else if (activity.dataService.getStatus() == 1) {
            matchStatusLabel.setText(CommonUtils.toLocalTime(CommonUtils.formatTime(activity.dataService.getDate())));
        } else {
            matchStatusLabel.setText(activity.dataService.getMinute());
        }

        activity.userToken = activity.dataService.getOrganizationName() + " - "
                + activity.dataService.getHomeTeamName() + " " + activity.dataService.getHomeTeamScore()
                + " - " + activity.dataService.getAwayTeamScore() + " " + activity.dataService.getAwayTeamName()
                + " " + matchStatusLabel.getText() + " https://play.google.com/store/apps/details?id="
                + activity.getApplicationContext().getPackageName();

        ImageView homeTeamImageView = (ImageView) activity.findViewById(R.id.HomeTeamName_image);
        ImageView awayTeamImageView = (ImageView) activity.findViewById(R.id.AwayTeamName_image);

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

        if (activity.dataService.getHomeTeamEvents() != null && activity.dataService.getHomeTeamEvents().size() > 0) {
            for (MatchDetailItem.SubstitutionItem item : activity.dataService.getHomeTeamEvents()) {
                TeamInfo event = new TeamInfo();
                event.setId(Integer.parseInt(item.getMinute()));
                event.setCountry("home");
                event.setCode(Integer.toString(item.getType()));
                if (item.getType() == 7) {
                    event.setName(item.getPlayerIn() + "-" + item.getPlayerOut());
                } else {
                    event.setName(item.getPlayerName());
                }
                matchEventItems.add(event);
            }
        }

        if (activity.dataService.getAwayTeamEvents() != null && activity.dataService.getAwayTeamEvents().size() > 0) {
            for (MatchDetailItem.EventItem item : activity.dataService.getAwayTeamEvents()) {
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

        if (matchEventItems.size() == 0) {
            matchEventsHeader.setText(activity.getApplicationContext().getString(R.string.string_nomatchevents));
        }

        EventsAdapter matchEventAdapter = new EventsAdapter(activity.getApplicationContext(), matchEventItems);
        matchEvents.setAdapter(matchEventAdapter);

        if (activity.dataService.getHomeTeamLineUps() != null && activity.dataService.getHomeTeamLineUps().size() > 0) {
            activity.matchesA = new ArrayList<>();
            for (MatchDetailItem.LineUpItem item : activity.dataService.getHomeTeamLineUps()) {
                if (item.getStatus() == 0) {
                    activity.matchesA.add(item);
                }
            }
            activity.matchesB = new ArrayList<>();
            for (MatchDetailItem.LineUpItem item : activity.dataService.getHomeTeamLineUps()) {
                if (item.getStatus() == 1) {
                    activity.matchesB.add(item);
                }
            }

            ListView starting11 = (ListView) activity.findViewById(R.id.listView_match_home_lineups);
            starting11.setAdapter(new LineupPlayerAdapter(activity.getApplicationContext(), activity.matchesA));

            ListView substitutes = (ListView) activity.findViewById(R.id.listView_match_home_substitues);
            substitutes.setAdapter(new LineupPlayerAdapter(activity.getApplicationContext(), activity.matchesB));
        }

        if (activity.dataService.getAwayTeamLineUps() != null && activity.dataService.getAwayTeamLineUps().size() > 0) {
            activity.lineupsA = new ArrayList<>();
            for (MatchDetailItem.PlayerItem item : activity.dataService.getAwayTeamLineUps()) {
                if (item.getStatus() == 0) {
                    activity.lineupsA.add(item);
                }
            }
            activity.lineupsB = new ArrayList<>();
            for (MatchDetailItem.PlayerItem item : activity.dataService.getAwayTeamLineUps()) {
                if (item.getStatus() == 1) {
                    activity.lineupsB.add(item);
                }
            }

            ListView starting11 = (ListView) activity.findViewById(R.id.listView_match_away_lineups);
            starting11.setAdapter(new AwayLineupAdapter(activity.getApplicationContext(), activity.lineupsA));

            ListView substitutes = (ListView) activity.findViewById(R.id.listView_match_away_substitues);
            substitutes.setAdapter(new AwayLineupAdapter(activity.getApplicationContext(), activity.lineupsB));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.e("getalivematch", String.valueOf(error.getMessage()));
        if (statusCode == 401 && activity.tabIndex < 5) {
            activity.tabIndex = activity.tabIndex + 1;
            activity.loadMatchData(url);
        }
    }
}
