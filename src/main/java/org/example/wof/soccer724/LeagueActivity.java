/*
 * Shows one league's screen. onCreate reads the league id, name and push flag from the launching
 * intent, records an analytics screen view and builds an HTTP client that carries the stored
 * token. It then calls loadLeague, which fills the header and requests the league's seasons. Four
 * tabs are added in the same order as the positions LeagueSectionsAdapter serves, and that adapter
 * reads leagueId and selectedSeasonId from this activity each time it builds a page. The back key
 * may request an interstitial ad, depending on the push flag.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.example.wof.soccer724.model.IdValueItem;
import org.wofx.soccer724.R;

public class LeagueActivity extends android.support.v7.app.AppCompatActivity {

    public String leagueId;
    public String leagueName;
    /**
     * Static, so onKeyDown sees the value from the most recently created instance. It is
     * overwritten on every onCreate and is null when the extra is absent.
     */
    public static String pushNotificationFlag;

    /**
     * Replaced in onCreate by the string resource before the interstitial is given its unit id.
     */
    private static String adUnitId = "";
    com.loopj.android.http.AsyncHttpClient httpClient;
    com.google.gson.Gson gson;
    SharedPreferences preferences;
    int loadCount = 0;
    int retryCount = 0;
    com.google.android.gms.analytics.Tracker analyticsTracker;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Recreated empty on every loadLeague call. LeagueSeasonsResponseHandler is handed this
     * activity and can reach this package-visible field.
     */
    ArrayList<IdValueItem> seasons;
    ViewPager viewPager;
    LeagueSectionsAdapter sectionsAdapter;
    /**
     * Season id passed to every tab page. It stays 0 until something assigns it, so pages built
     * before then receive "0".
     */
    int selectedSeasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league);
        // get intent data
        Intent i = getIntent();

        // Selected league id
        leagueId = i.getStringExtra("EXTRA_LEAGUE_ID");
        leagueName = i.getStringExtra("EXTRA_LEAGUE_NAME");
        pushNotificationFlag = i.getStringExtra("IS_PUSH_NOTIFICATION");

        adUnitId = getString(R.string.adunit2);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);

        String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/OrganizationById?sportId=1&id=" + leagueId + "/";
        preferences = getApplicationContext().getSharedPreferences(getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
        String pref = getString(R.string.PreferenceAppName) + ".UserToken";
        // An empty string is used when no token is stored, which gives a bare "Bearer " header
        // below.
        String token = preferences.getString(pref, "");

        try {
            // Google Analytics
            SharedPreferences preferences = getSharedPreferences(getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
            // A missing user id reads as 0, so the screen name then ends in "_0".
            long userId = preferences.getLong(getString(R.string.PreferenceAppName) + ".UserIdPref", 0);
            analyticsTracker = ((AnalyticsTrackerClass) getApplication()).getTracker();
            analyticsTracker.setScreenName("League Page_" + leagueId + "_" + userId);
            analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ex) {
            Log.d("Analytics ex", String.valueOf(ex.getMessage()));
        }

        httpClient = new com.loopj.android.http.AsyncHttpClient();
        httpClient.addHeader("Content-Type", "application/json");
        // Every request from this client sends the stored token. The seasons request in loadLeague
        // uses its own client without this header.
        httpClient.addHeader("Authorization", "Bearer " + token);

        // Runs before the tabs are built. The seasons request is asynchronous, so its response
        // arrives after onCreate returns.
        loadLeague(url);
        // Sections adapter for the league tabs
        sectionsAdapter = new LeagueSectionsAdapter(getSupportFragmentManager());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Fixture tab
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(getString(R.string.league_tab_Fixture));
        tabLayout.addTab(firstTab);

        //also add second tab
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(getString(R.string.league_tab_Standings));
        tabLayout.addTab(secondTab);

        //also add third tab
        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setText(getString(R.string.league_tab_TopPlayers));
        tabLayout.addTab(thirdTab);

        //also add teams tab
        TabLayout.Tab fourthTab = tabLayout.newTab();
        fourthTab.setText(getString(R.string.Teams));
        tabLayout.addTab(fourthTab);

        // fill gravity
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.container);

        // Swiping the pager moves the tab highlight. Tab selection itself is handed to
        // LeagueTabListener, which receives this activity.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new LeagueTabListener(this));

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
            // Only a non-empty flag that contains "1" requests an ad. For example, "1" or "10"
            // qualify, while "0" and null do not.
            if (pushNotificationFlag != null && !pushNotificationFlag.isEmpty() && pushNotificationFlag.contains("1")) {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new LeagueAdListener(this));
                } catch (Exception ex) {
                    Log.d("interstitial ad error: ", String.valueOf(ex.getMessage()));
                }
            }
        }
        // Always delegates, so normal back handling runs whether or not an ad was requested.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the header label and logo, then posts the seasons request. The seasons list is reset
     * before any response can arrive.
     */
    public void loadLeague(String url) {
        TextView leagueNameLabel = (TextView) findViewById(R.id.LeagueName_label);
        leagueNameLabel.setText(leagueName);
        ImageView imgLeaguePoster = (ImageView) findViewById(R.id.League_image);
        try {
            // The logo file name is built from the league id; for example, id 12 gives 12.png.
            String posterUrl = "http://matchcenter.example/LeagueLogos/" + leagueId + ".png";
            com.squareup.picasso.Picasso.with(getApplicationContext()).load(posterUrl).into(imgLeaguePoster);
        } catch (Exception ex) {
            imgLeaguePoster.setImageResource(R.drawable.team);
        }
        //get all seasons for the selected league
        seasons = new ArrayList<>();
        String seasonsUrl = "https://www.ligtv.com.tr/services/dataservice.svc/json/Seasons?sportId=1&organizationId=" + leagueId;
        com.loopj.android.http.AsyncHttpClient seasonHttpClient = new com.loopj.android.http.AsyncHttpClient();
        seasonHttpClient.addHeader("Content-Type", "application/json");
        seasonHttpClient.addHeader("User-Agent", "okhttp/3.5.0");
        // The request body comes from CommonUtils.buildLoginRequest, and the reply goes to
        // LeagueSeasonsResponseHandler, which is handed this activity.
        seasonHttpClient.post(getApplicationContext(), seasonsUrl, CommonUtils.buildLoginRequest(), "application/json", new LeagueSeasonsResponseHandler(this));

    }

    /**
     * Builds the four league pages. Positions must match the tab order set up in onCreate.
     */
    public class LeagueSectionsAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public LeagueSectionsAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // pass the league and the selected season to the tab fragments
            Bundle args = new Bundle(2);
            args.putString("EXTRA_LEAGUE_ID", leagueId);
            args.putString("EXTRA_LEAGUE_NAME", Integer.toString(selectedSeasonId));
            switch (position) {
                case 0:
                    LeagueFixturesFragment fragment1 = new LeagueFixturesFragment();
                    fragment1.setArguments(args);
                    return fragment1;
                case 1:
                    LeagueStandingsFragment fragment2 = new LeagueStandingsFragment();
                    fragment2.setArguments(args);
                    return fragment2;
                case 2:
                    LeagueTopPlayersFragment fragment3 = new LeagueTopPlayersFragment();
                    fragment3.setArguments(args);
                    return fragment3;
                case 3:
                    LeagueTeamsFragment fragment4 = new LeagueTeamsFragment();
                    fragment4.setArguments(args);
                    return fragment4;
            }
            // Any position outside 0..3 yields null, and getCount keeps the pager from asking for
            // one.
            return null;
        }

        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The visible tab labels are set directly in onCreate, not taken from these titles.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
                case 3:
                    return "SECTION 4";
            }
            return null;
        }
    }
}
