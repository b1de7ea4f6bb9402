/*
 * Loads the soccer data behind the app's lists and grids. Each load method finds its target
 * ListView or GridView inside the given view and resets the list it fills. It then posts
 * CommonUtils.buildLoginRequest() as a JSON body to a scores service endpoint through
 * AsyncHttpClient, and the query string carries the actual selection. The response handler
 * receives this object, so the fields set here hold only the latest call's state. League and team
 * grids read stored rows from SoccerDatabaseHelper first and go to the network only when none
 * exist. The user team and league lists come from the database alone.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends nothing. All state sits in package-private fields, so classes in the same package, such
 * as the handlers given this, can reach them.
 */
public class SportsDataFragment {
    com.loopj.android.http.AsyncHttpClient standingsClient;
    ArrayList<org.example.wof.soccer724.model.PlayerCardStatsItem> leagueTopPlayers;
    com.google.gson.Gson leagueTopPlayersJson;
    com.loopj.android.http.AsyncHttpClient leagueTopPlayersClient;
    ArrayList<org.example.wof.soccer724.model.MatchItem> teamFixtures;
    com.google.gson.Gson teamFixtureJson;
    com.loopj.android.http.AsyncHttpClient teamFixtureClient;
    ArrayList<ListEntry> teamMatches;
    ArrayList<org.example.wof.soccer724.model.RosterPlayerItem> teamTopPlayers;
    com.google.gson.Gson teamTopPlayersJson;
    com.loopj.android.http.AsyncHttpClient teamTopPlayersClient;
    SoccerDatabaseHelper databaseHelper;
    ArrayList<org.example.wof.soccer724.model.League> leagueGridItems;
    com.google.gson.Gson leagueGridJson;
    com.loopj.android.http.AsyncHttpClient leaguesClient;
    List<org.example.wof.soccer724.model.LeagueItem> mainLeagues;
    ArrayList<ListEntry> mainMatches;
    ArrayList<org.example.wof.soccer724.model.SportItem> teamGridItems;
    com.google.gson.Gson organizationTeamsJson;
    List<org.example.wof.soccer724.model.LiveMatchItem> mainList;
    com.loopj.android.http.AsyncHttpClient teamsGridClient;
    List<org.example.wof.soccer724.model.LeagueItem> userLeagueList;
    List<org.example.wof.soccer724.model.SportItem> mainTeams;
    List<org.example.wof.soccer724.model.LiveMatchItem> notStartedMatches;
    List<org.example.wof.soccer724.model.SportItem> userTeams;
    com.google.gson.Gson liveScoresJson;
    List<org.example.wof.soccer724.model.LiveMatchItem> nowPlayingMatches;
    List<org.example.wof.soccer724.model.LeagueItem> userLeagues;
    com.google.gson.Gson liveMatchesJson;
    List<org.example.wof.soccer724.model.LiveMatchItem> finishedMatches;
    ArrayList<org.example.wof.soccer724.model.SportItem> organizationTeams;
    com.google.gson.Gson finishedMatchesJson;
    com.google.gson.Gson teamsJson;
    ProgressBar progressBar;
    com.loopj.android.http.AsyncHttpClient organizationTeamsClient;
    ArrayList<org.example.wof.soccer724.model.CommentItem> commentaries;
    com.google.gson.Gson commentariesJson;
    ArrayList<org.example.wof.soccer724.model.FixtureItem> fixtureItems;
    com.google.gson.Gson fixturesJson;
    ArrayList<ListEntry> fixtureMatches;
    ArrayList<org.example.wof.soccer724.model.StandingItem> standings;
    com.google.gson.Gson standingsJson;
    /**
     * View fields start null and are set only when their load method runs, so they stay null until
     * then.
     */
    ListView mainListView = null;
    /**
     * Fixed live-score endpoint with organizationId=0 and iddaa=false. loadMainMatches posts to it
     * unchanged, and filter and option never enter this URL.
     */
    String liveScoreUrl = "https://www.scores.example/services/dataservice.svc/json/LiveScoreNowPlaying?organizationId=0&iddaa=false";
    int mainCount = 0;
    int commentaryCount = 0;
    ListView commentariesListView = null;
    int fixtureCount = 0;
    ListView leagueFixtureListView = null;
    int leagueFixturesRequestCount = 0;
    ListView standingsListView = null;
    int standingsRequestCount = 0;
    ListView leagueTopPlayersListView = null;
    int teamFixturesCount = 0;
    ListView teamFixtureListView = null;
    int teamTopPlayersRequestCount = 0;
    ListView teamTopPlayersListView = null;
    int leaguesCount = 0;
    GridView leaguesGridView = null;
    int leaguesCountAlt = 0;
    GridView teamsGridView = null;
    int teamsCount = 0;
    ListView userTeamsListView = null;
    ListView userLeaguesListView = null;
    GridView organizationTeamsGridView = null;
    int organizationTeamsRequestCount = 0;

   /**
    * Builds the URL by plain concatenation with sportId fixed at 1. For example, seasonId "100",
    * organizationId "5", stageId "2" and round "3" give
    * Standings?sportId=1&organizationId=5&seasonId=100&stageId=2&round=3. Values are not
    * URL-encoded, so they must already be query-safe.
    */
   public void loadStandings(View view, Context context, String seasonId, String organizationId, String stageId, String round) {
      String standingsUrl = "https://www.scores.example/services/dataservice.svc/json/Standings?sportId=" + "1" + "&organizationId=" + organizationId + "&seasonId=" + seasonId + "&stageId=" + stageId + "&round=" + round;
      // A fresh list on every call drops earlier standings before the new response arrives.
      standings = new ArrayList<org.example.wof.soccer724.model.StandingItem>();
      standingsListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_league_standings);
      standingsClient = new com.loopj.android.http.AsyncHttpClient();
      standingsClient = new com.loopj.android.http.AsyncHttpClient();
      standingsClient.addHeader("Content-Type", "application/json");
      standingsClient.addHeader("User-Agent", "okhttp/3.5.0");
      // LeagueStandingsCallback gets this object, through which it can reach standings and
      // standingsListView.
      standingsClient.post(context, standingsUrl, CommonUtils.buildLoginRequest(), "application/json", new LeagueStandingsCallback(this, context));
   }

   /**
    * Shows the teams saved in the local database and makes no network call.
    */
   public void loadUserTeams(View view, Context context) {
      userTeamsListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_user_teams);
      userTeams = (new SoccerDatabaseHelper(context)).getAllTeams();
      // With no saved teams nothing is bound, so the list view keeps whatever adapter and click
      // listener it already had.
      if (userTeams != null && userTeams.size() > 0) {
         // Copied into an ArrayList for the adapter; the raw type leaves the element type
         // unchecked.
         ArrayList teamList = new ArrayList<>(userTeams);
         UserTeamListAdapter adapter = new UserTeamListAdapter(context, teamList);
         userTeamsListView.setAdapter(adapter);
         // The click listener receives this object and the root view as well as the context.
         userTeamsListView.setOnItemClickListener(new DrawerTeamClickListener(this, context, view));
      }

   }

   /**
    * Resets both match lists before posting to the fixed live-score URL, so the handler starts
    * from empty lists.
    */
   public void loadMainMatches(Context context, View view, String filter, String option) {
      mainList = new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>();
      mainMatches = new ArrayList<ListEntry>();
      mainListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_main);
      progressBar = (ProgressBar)view.findViewById(org.wofx.soccer724.R.id.progressBar);
      // The progress bar is made visible before the post, and nothing in this method hides it
      // again. The view must contain progressBar, or this line throws.
      progressBar.setVisibility(View.VISIBLE);
      com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
      client.addHeader("Content-Type", "application/json");
      client.addHeader("User-Agent", "okhttp/3.5.0");
      // option, view and filter are used here for nothing but passing on to the handler.
      client.post(context, liveScoreUrl, CommonUtils.buildLoginRequest(), "application/json", new LiveScoresResponseHandler(this, context, option, view, filter));
   }

   /**
    * Takes its arguments as view, teamId, context, unlike most load methods here, which take
    * context second.
    */
   public void loadTeamPlayers(View view, String teamId, Context context) {
      String playersUrl = "https://www.scores.example/services/dataservice.svc/json/Players?sportId=" + "1" + "&teamId=" + teamId;
      teamTopPlayers = new ArrayList<org.example.wof.soccer724.model.RosterPlayerItem>();
      teamTopPlayersListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_team_topplayers);
      teamTopPlayersClient = new com.loopj.android.http.AsyncHttpClient();
      teamTopPlayersClient = new com.loopj.android.http.AsyncHttpClient();
      teamTopPlayersClient.addHeader("Content-Type", "application/json");
      teamTopPlayersClient.addHeader("User-Agent", "okhttp/3.5.0");
      teamTopPlayersClient.post(context, playersUrl, CommonUtils.buildLoginRequest(), "application/json", new TeamPlayersResponseHandler(this, context));
   }

   /**
    * Requests the MatchCommentary endpoint for matchId after resetting commentaries. matchId and
    * view are passed on to the handler as well.
    */
   public void loadCommentaries(View view, String matchId, Context context) {
      String commentaryUrl = "https://www.scores.example/services/dataservice.svc/json/MatchCommentary?matchId=" + matchId;
      commentaries = new ArrayList<org.example.wof.soccer724.model.CommentItem>();
      commentariesListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_match_commentaries);
      String requestUrl = "https://www.scores.example/services/dataservice.svc/json/MatchCommentary?matchId=" + matchId;
      com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
      client.addHeader("Content-Type", "application/json");
      client.addHeader("User-Agent", "okhttp/3.5.0");
      client.post(context, requestUrl, CommonUtils.buildLoginRequest(), "application/json", new CommentaryResponseHandler(this, context, view, matchId));
   }

   /**
    * When main teams are stored, the grid is filled from them. organizationId is used only in the
    * URL, so the stored path shows every stored main team whatever organization is asked for.
    */
   public void loadTeamsByOrganization(View view, Context context, String organizationId) {
      String teamsUrl = "https://www.scores.example/services/dataservice.svc/json/TeamsByOrganizationId?sportId=" + "1" + "&organizationId=" + organizationId;
      teamGridItems = new ArrayList<org.example.wof.soccer724.model.SportItem>();
      teamsGridView = (GridView)view.findViewById(org.wofx.soccer724.R.id.gridView_teams);
      databaseHelper = new SoccerDatabaseHelper(context);
      mainTeams = databaseHelper.getAllMainTeams();
      List<org.example.wof.soccer724.model.SportItem> storedTeams = mainTeams;
      // Nothing stored locally yet, so the teams are requested from the service
      if (storedTeams == null || storedTeams.size() == 0) {
         teamsGridClient = new com.loopj.android.http.AsyncHttpClient();
         teamsGridClient.addHeader("Content-Type", "application/json");
         teamsGridClient.addHeader("User-Agent", "okhttp/3.5.0");
         teamsGridClient.post(context, teamsUrl, CommonUtils.buildLoginRequest(), "application/json", new MainTeamsResponseHandler(this, context));
      } else {
         for (org.example.wof.soccer724.model.SportItem team : mainTeams) {
            // Each grid item is rebuilt from id, name and countryId alone.
            teamGridItems.add(new org.example.wof.soccer724.model.SportItem(team.getId(), team.getName(), team.getCountryId()));
         }

         TeamGridAdapter adapter = new TeamGridAdapter(context, teamGridItems);
         teamsGridView.setAdapter(adapter);
         // The click listener is set only on the stored path; the network branch sets none in this
         // method.
         teamsGridView.setOnItemClickListener(new StoredTeamClickListener(this, context));
      }

   }

   /**
    * Same parameters and URL shape as loadStandings, but against the Fixtures endpoint. It resets
    * both fixtureItems and fixtureMatches.
    */
   public void loadFixtures(View view, Context context, String seasonId, String organizationId, String stageId, String round) {
      String fixturesUrl = "https://www.scores.example/services/dataservice.svc/json/Fixtures?sportId=" + "1" + "&organizationId=" + organizationId + "&seasonId=" + seasonId + "&stageId=" + stageId + "&round=" + round;
      fixtureItems = new ArrayList<org.example.wof.soccer724.model.FixtureItem>();
      fixtureMatches = new ArrayList<ListEntry>();
      leagueFixtureListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_league_fixture);
      com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
      client.addHeader("Content-Type", "application/json");
      client.addHeader("User-Agent", "okhttp/3.5.0");
      client.post(context, fixturesUrl, CommonUtils.buildLoginRequest(), "application/json", new LeagueFixturesCallback(this, context));
   }

   /**
    * The statistic type and count are fixed, so the query always ends in
    * &statisticType=1&count=10.
    */
   public void loadTopPlayers(View view, Context context, String seasonId, String organizationId) {
      String topPlayersUrl = "https://www.scores.example/services/dataservice.svc/json/PlayersSeasonStatisticByType?sportId=" + "1" + "&organizationId=" + organizationId + "&seasonId=" + seasonId + "&statisticType=" + 1 + "&count=" + Integer.toString(10);
      leagueTopPlayers = new ArrayList<org.example.wof.soccer724.model.PlayerCardStatsItem>();
      leagueTopPlayersListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_league_topplayers);
      leagueTopPlayersClient = new com.loopj.android.http.AsyncHttpClient();
      leagueTopPlayersClient = new com.loopj.android.http.AsyncHttpClient();
      leagueTopPlayersClient.addHeader("Content-Type", "application/json");
      leagueTopPlayersClient.addHeader("User-Agent", "okhttp/3.5.0");
      leagueTopPlayersClient.post(context, topPlayersUrl, CommonUtils.buildLoginRequest(), "application/json", new LeagueTopPlayersResponseHandler(this, context));
   }

   /**
    * Mirrors loadUserTeams for leagues: database only, and nothing is bound when no league is
    * stored.
    */
   public void loadUserLeagues(View view, Context context) {
      userLeaguesListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_user_leagues);
      userLeagues = (new SoccerDatabaseHelper(context)).getAllLeagues();
      if (userLeagues != null && userLeagues.size() > 0) {
         ArrayList leagueList = new ArrayList<>(userLeagues);
         UserLeagueListAdapter adapter = new UserLeagueListAdapter(context, leagueList);
         userLeaguesListView.setAdapter(adapter);
         userLeaguesListView.setOnItemClickListener(new UserLeagueItemClickListener(this, context, view));
      }

   }

   /**
    * Parameter order is organizationId, seasonId, teamId, whereas loadStandings and loadFixtures
    * take seasonId before organizationId. Callers must match each signature.
    */
   public void loadTeamFixtures(View view, Context context, String organizationId, String seasonId, String teamId) {
      String teamFixturesUrl = "https://www.scores.example/services/dataservice.svc/json/FixturesForTeam?sportId=" + "1" + "&organizationId=" + organizationId + "&seasonId=" + seasonId + "&teamId=" + teamId;
      teamFixtures = new ArrayList<org.example.wof.soccer724.model.MatchItem>();
      teamMatches = new ArrayList<ListEntry>();
      teamFixtureListView = (ListView)view.findViewById(org.wofx.soccer724.R.id.listView_team_fixture);
      teamFixtureClient = new com.loopj.android.http.AsyncHttpClient();
      teamFixtureClient = new com.loopj.android.http.AsyncHttpClient();
      teamFixtureClient.addHeader("Content-Type", "application/json");
      teamFixtureClient.addHeader("User-Agent", "okhttp/3.5.0");
      teamFixtureClient.post(context, teamFixturesUrl, CommonUtils.buildLoginRequest(), "application/json", new TeamFixturesCallback(this, context));
   }

   /**
    * Stored main leagues take priority. The service is asked only when the database returns null
    * or an empty list.
    */
   public void loadLeagues(View view, Context context) {
      leagueGridItems = new ArrayList<org.example.wof.soccer724.model.League>();
      leaguesGridView = (GridView)view.findViewById(org.wofx.soccer724.R.id.gridView_leagues);
      databaseHelper = new SoccerDatabaseHelper(context);
      mainLeagues = databaseHelper.getAllMainLeagues();
      List<org.example.wof.soccer724.model.LeagueItem> storedLeagues = mainLeagues;
      // Stored leagues are shown directly, otherwise they are requested from the service
      if (storedLeagues != null && storedLeagues.size() != 0) {
         for (org.example.wof.soccer724.model.LeagueItem leagueItem : mainLeagues) {
            // Converts each stored LeagueItem into a League carrying id, name and countryId, which
            // is the type LeagueGridAdapter is given.
            org.example.wof.soccer724.model.League league = new org.example.wof.soccer724.model.League(leagueItem.getId(), leagueItem.getName(), leagueItem.getCountryId());
            leagueGridItems.add(league);
         }

         LeagueGridAdapter adapter = new LeagueGridAdapter(context, leagueGridItems);
         leaguesGridView.setAdapter(adapter);
         leaguesGridView.setOnItemClickListener(new StoredLeagueClickListener(this, context));
      } else {
         leaguesClient = new com.loopj.android.http.AsyncHttpClient();
         leaguesClient.addHeader("Content-Type", "application/json");
         leaguesClient.addHeader("User-Agent", "okhttp/3.5.0");
         // The league list comes from a different host and path than the other endpoints, with
         // organizationType fixed at 1.
         String leaguesUrl = "https://service.scores.example/android/release/Service.svc/json/GetOrganizationsNew?organizationType=" + "1";
         leaguesClient.post(context, leaguesUrl, CommonUtils.buildLoginRequest(), "application/json", new LeaguesResponseHandler(this, context));
      }

   }

   /**
    * Same TeamsByOrganizationId URL and gridView_teams id as loadTeamsByOrganization, but it
    * always goes to the network and skips the database. It fills organizationTeams and
    * organizationTeamsGridView rather than teamGridItems and teamsGridView.
    */
   public void loadTeamsGrid(View view, Context context, String organizationId) {
      String teamsUrl = "https://www.scores.example/services/dataservice.svc/json/TeamsByOrganizationId?sportId=" + "1" + "&organizationId=" + organizationId;
      organizationTeams = new ArrayList<org.example.wof.soccer724.model.SportItem>();
      organizationTeamsGridView = (GridView)view.findViewById(org.wofx.soccer724.R.id.gridView_teams);
      organizationTeamsClient = new com.loopj.android.http.AsyncHttpClient();
      organizationTeamsClient.addHeader("Content-Type", "application/json");
      organizationTeamsClient.addHeader("User-Agent", "okhttp/3.5.0");
      organizationTeamsClient.post(context, teamsUrl, CommonUtils.buildLoginRequest(), "application/json", new OrganizationTeamsResponseHandler(this, context));
   }

}
