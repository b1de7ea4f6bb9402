/*
 * Team detail screen. onCreate copies the team id, name and push flag from the launching intent
 * into static fields and shows a filled star if the team is among the local favourites. It sends
 * an analytics screen view, fills the header and requests the team's organizations. It then adds
 * three tabs and links page swipes to them, with tab taps handled by TeamTabSelectedListener.
 * TeamPagerAdapter builds the fixtures, squad and standings fragments, passing the static team id
 * and the activity's league and season ids, which are read only when a fragment is created. When
 * the screen was opened from a push, back also requests an interstitial ad.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.example.wof.soccer724.model.IdHolderItem;
import org.example.wof.soccer724.model.IdItem;
import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

public class TeamActivity extends AppCompatActivity {
    /**
     * Static, so every reader sees the id of the team opened most recently; opening another team
     * overwrites it.
     */
    public static String teamId;
    public static  String teamName;
    /**
     * Raw intent extra; back requests an ad only when it contains the character 1.
     */
    public  static  String isPushNotification;
    SoccerDatabaseHelper favouritesRepository;
    List<SportItem>  teamList;
    String postTeamUrl;
    /**
     * Starts false in onCreate and turns true on the first favourite whose id matches.
     */
    boolean isFavourite;
    com.loopj.android.http.AsyncHttpClient httpClient;
    SharedPreferences preferences;
    com.google.gson.Gson gson;
    com.google.gson.Gson gsonParser;
    ArrayList<IdItem>  organizations;
    ArrayList<IdHolderItem> seasons;
    ViewPager viewPager;
    ImageView favouriteImage;
    int organizationsRequestCount=0 ;
    int seasonsRequestCount = 0;
    int pageCount = 0;
    /**
     * Both stay 0 until assigned; getItem turns whatever they hold into strings when a page is
     * created.
     */
    int leagueId;
    int seasonId;
    com.google.android.gms.analytics.Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        Intent intentDetail = getIntent();
        teamId = intentDetail.getStringExtra("EXTRA_TEAM_ID");
        teamName = intentDetail.getStringExtra("EXTRA_TEAM_NAME");
        isPushNotification =  intentDetail.getStringExtra("IS_PUSH_NOTIFICATION");
        // adUnitId is static, so the value read here is shared by every instance.
        adUnitId = getString(R.string.adunit2);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        // get teams
        favouritesRepository = new SoccerDatabaseHelper(this);
        teamList = favouritesRepository.getAllTeams();
        favouriteImage = (ImageView) findViewById(R.id.imageButton);
        isFavourite = false;
        postTeamUrl = "https://api.scoreboard.example/mark1/api/json/PostUserTeams";
        for(SportItem t : teamList) {
            // Database ids are ints but the intent carries a string, so each id is turned into
            // text first; a null teamId never matches because equals with null returns false.
            if (Integer.toString(t.getId()).equals(teamId)) {
                favouriteImage.setImageResource(R.drawable.star_full);
                isFavourite = true;
            }
        }
        // favourite button listener
        favouriteImage.setOnClickListener(new FavouriteTeamClickListener(this));
        // team json url
        String theTeamUrl = "https://api.scoreboard.example/mark1/api/json/GetATeam/" + teamId;
        // This field's client carries the bearer token; loadTeamData builds a separate client of
        // its own for the organizations request.
        httpClient= new com.loopj.android.http.AsyncHttpClient();
        final String PREFS_NAME = getString(R.string.PreferenceAppName);
        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        String theKey = getString(R.string.PreferenceAppName) + ".UserToken";
        String userToken = preferences.getString(theKey, "");
        // analytics
        try {
            // This local shadows the preferences field; it opens the same named preference file
            // only to read the user id for the screen name.
            SharedPreferences preferences = getSharedPreferences(getString(R.string.PreferenceAppName),MODE_PRIVATE);
            String userIdKey = getString(R.string.PreferenceAppName) + ".UserIdPref";
            long theUserId = preferences.getLong(userIdKey,0);
            AnalyticsTrackerClass analyticsApp = ((AnalyticsTrackerClass)getApplication());
            tracker = analyticsApp.getTracker();
            // Combines team and user ids, e.g. team 42 and user 7 give Team Page_42_7; with no
            // stored user id it ends in _0.
            tracker.setScreenName("Team Page_" + teamId + "_" + theUserId);
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
        catch (Exception ex) {
            // Any analytics failure, including an application object that is not
            // AnalyticsTrackerClass, is only logged so the screen still opens.
            Log.d("Analytics ex", String.valueOf(ex.getMessage()));
        }
        // end analytics
        httpClient.addHeader("Content-Type", "application/json");
        httpClient.addHeader("Authorization", "Bearer " + userToken);
        loadTeamData(theTeamUrl);
        // pager adapter for the team tabs
        pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are added in the adapter's position order, with fixtures at 0, squad at 1 and
        // standings at 2, because TabLayoutOnPageChangeListener selects the tab at the shown
        // page's index.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(getString(R.string.team_tab_Fixture));
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(getString(R.string.Staff));
        tabLayout.addTab(tab2);
        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText(getString(R.string.league_tab_Standings));
        tabLayout.addTab(tab3);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.container);
        // Swipes move the tab selection; taps on tabs go the other way through
        // TeamTabSelectedListener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        tabLayout.setOnTabSelectedListener(new TeamTabSelectedListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_match_detail, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // show ad
            if (TeamActivity.isPushNotification != null &&
                    !TeamActivity.isPushNotification.isEmpty() &&
                    TeamActivity.isPushNotification.contains("1")) {
                try {
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    // The ad is loaded on back press and its listener attached right after;
                    // anything further, such as showing it, is left to TeamAdListener.
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new TeamAdListener(this));
                }
                catch (Exception e) {
                    // Ad setup errors are only logged, so they never block back navigation.
                    Log.d("interstitial ad error: ", String.valueOf(e.getMessage()));
                }
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed and nothing else happens.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a new fragment for each pager position; all three get the same bundle of team,
     * season and league ids as strings.
     */
    public class TeamPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public TeamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            //pass team id, league id and season id to fragment tabs
            Bundle args = new Bundle(3);
            args.putString( "EXTRA_TEAM_ID" , teamId );
            // The season id is stored under the league-name key, so fragments read it from
            // EXTRA_LEAGUE_NAME.
            args.putString( "EXTRA_LEAGUE_NAME", Integer.toString(seasonId) );
            args.putString( "EXTRA_LEAGUE_ID", Integer.toString(leagueId) );
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    TeamFixturesFragment fixtureFragment = new TeamFixturesFragment();
                    fixtureFragment.setArguments(args);
                    return fixtureFragment;
                case 1:
                    TeamSquadFragment squadFragment = new TeamSquadFragment();
                    squadFragment.setArguments(args);
                    return squadFragment;
                case 2:
                    TeamStandingsFragment standingsFragment = new TeamStandingsFragment();
                    standingsFragment.setArguments(args);
                    return standingsFragment;
            }
            // Positions outside 0 to 2 yield null; getCount keeps the pager from asking for them.
            return null;
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These generic titles are not what the tabs show; the tab labels are set from string
            // resources in onCreate.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
            }
            return null;
        }
    }

    /**
     * Fills the header with the name from the intent and a logo fetched by team id. It then posts
     * a login request body to the organizations endpoint with the static team id, handing the
     * reply to OrganizationResponseHandler. organizations is replaced with an empty list before
     * the request goes out.
     */
    public void loadTeamData(String theTeamUrl) {
        // set team name and logo
        TextView tvTeamName = (TextView)findViewById(R.id.TeamName_label);
        tvTeamName.setText(teamName);
        ImageView imgTeam = (ImageView)findViewById(R.id.TeamName_image);
        try {
            String picUrl = "http://scoreboard.example/TeamLogos/" + teamId + ".png";
            // Picasso loads asynchronously, so this catch only covers errors thrown while setting
            // up the load, not a failed download.
            com.squareup.picasso.Picasso.with(getApplicationContext()).load(picUrl).into(imgTeam);
        }
        catch (Exception er0) {
            imgTeam.setImageResource(R.drawable.team);
        }
        // get the team's organizations
        String theOrgUrl = "https://www.ligtv.com.tr/services/dataservice.svc/json/OrganizationsByTeamId?sportId=1&teamId=" + TeamActivity.teamId;
        organizations = new ArrayList<IdItem>();
        com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
        httpClient.addHeader("Content-Type", "application/json");
        httpClient.addHeader("User-Agent", "okhttp/3.5.0");
        httpClient.post(getApplicationContext(),theOrgUrl,CommonUtils.buildLoginRequest(),"application/json", new OrganizationResponseHandler(this));
    }

    TeamPagerAdapter pagerAdapter;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Private and static, reassigned from a string resource in each onCreate before the
     * interstitial is created.
     */
    private static String adUnitId = "";

}
