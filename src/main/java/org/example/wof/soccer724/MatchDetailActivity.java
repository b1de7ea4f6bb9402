/*
 * Shows one match's details. onCreate reads the match id, team ids and push flag from the
 * launching intent into static fields, logs an analytics screen view and posts an asynchronous
 * request for the match data. It then builds four hand-made tabs over a FragmentPagerAdapter,
 * whose pages get the three ids as arguments read from those static fields when each page is
 * created. Tab taps go to MatchTabListener and swipes move the tab strip. Pressing back after a
 * push launch starts loading an interstitial whose listener is MatchDetailAdListener.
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

import com.google.android.gms.ads.AdRequest;

import java.util.List;

import org.wofx.soccer724.R;

public class MatchDetailActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Static, so each onCreate overwrites the values left by any earlier detail screen;
     * SectionsPagerAdapter.getItem reads them when it builds pages.
     */
    public static String matchId; public static String homeTeamId; public static String awayTeamId;
    /**
     * Holds the raw intent extra; onKeyDown treats any non-empty value containing "1" as a push
     * launch.
     */
    public static String isPushNotification;
    private static String adUnitId = "";
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    com.google.android.gms.analytics.Tracker analyticsTracker;
    ViewPager viewPager;
    ImageView headerImage;

    List<org.example.wof.soccer724.model.MatchDetailItem.LineUpItem> homeStarters, homeSubstitutes;
    List<org.example.wof.soccer724.model.MatchDetailItem.PlayerItem> awayStarters, awaySubstitutes;

    com.loopj.android.http.AsyncHttpClient httpClient;
    org.example.wof.soccer724.model.MatchDetailItem matchDetail;
    com.google.gson.Gson gson;
    SharedPreferences preferences;
    String shareText = "";
    int matchDetailRequestCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);

        Intent intent = getIntent();
        matchId = intent.getStringExtra("EXTRA_MATCH_ID");
        homeTeamId = intent.getStringExtra("EXTRA_HOMETEAM_ID");
        awayTeamId = intent.getStringExtra("EXTRA_AWAYTEAM_ID");
        isPushNotification = intent.getStringExtra("IS_PUSH_NOTIFICATION");

        // The ad unit comes from a string resource and is set before any loadAd call in onKeyDown.
        adUnitId = getString(R.string.adunit2);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);


        headerImage=(ImageView)findViewById(R.id.imageButton);
        // Tapping the header image runs ShareMatchClickListener, which is given this activity.
        headerImage.setOnClickListener(new ShareMatchClickListener(this));

        String requestUri = "https://www.ligtv.com.tr/services/dataservice.svc/json/MatchById?matchId=" + matchId;
        matchDetail = new org.example.wof.soccer724.model.MatchDetailItem();

        preferences = this.getApplicationContext().getSharedPreferences(getString(R.string.PreferenceAppName), MODE_PRIVATE);
        String userTokenKey = getString(R.string.PreferenceAppName) + ".UserToken";
        preferences.getString(userTokenKey, "");

        try {

            // Falls back to 0 when no user id is saved, so the screen name then ends in "_0".
            long userId = this.getSharedPreferences(
                    this.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE).getLong(this.getString(R.string.PreferenceAppName) + ".UserIdPref", 0);
            // Obtain the shared Tracker instance.
            AnalyticsTrackerClass application = (AnalyticsTrackerClass) getApplication();
            // The application object is cast to AnalyticsTrackerClass to get its tracker. A failed
            // cast or any other exception in this block is only logged, so the screen still opens
            // without analytics.
            analyticsTracker = application.getTracker();
            // Joins the match id and user id, e.g. match 123 and user 0 give "Match Detail
            // Page_123_0".
            analyticsTracker.setScreenName("Match Detail Page_" + matchId + "_" + userId);


            analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder()
                    .build());
        }
        catch (Exception e){
            Log.d("Analytics ex", String.valueOf(e.getMessage()));
        }
        // The client must exist before loadMatchData, which posts through it.
        httpClient = new com.loopj.android.http.AsyncHttpClient();
        httpClient.addHeader("Content-Type", "application/json");
        httpClient.addHeader("User-Agent", "okhttp/3.5.0");

        // The request is asynchronous: the tabs below are built without waiting, and
        // MatchDetailResponseHandler receives the result together with the same URI.
        loadMatchData(requestUri);

        //add view pager
        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are added in the same order as the pages in SectionsPagerAdapter.getItem. Reordering
        // one without the other pairs labels with the wrong pages.
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(this.getString(R.string.match_detail_tab_Preview));
        tabLayout.addTab(firstTab);

        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(this.getString(R.string.match_detail_tab_Lineups));
        tabLayout.addTab(secondTab);

        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setText(this.getString(R.string.match_detail_tab_Statistics));
        tabLayout.addTab(thirdTab);

        TabLayout.Tab fourthTab = tabLayout.newTab();
        fourthTab.setText(this.getString(R.string.match_detail_tab_Commentaries));
        tabLayout.addTab(fourthTab);


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // A limit of four pages on each side exceeds the three other pages, so no tab page is
        // destroyed when the user swipes once it has been created.
        viewPager.setOffscreenPageLimit(4);
        // Swipes update the selected tab; moving the pager when a tab is tapped is left to
        // MatchTabListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tab selections go to MatchTabListener, which is given this activity.
        tabLayout.setOnTabSelectedListener(new MatchTabListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_match_detail, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Opened from a push notification: load an interstitial ad on leaving
            if (isPushNotification != null && !isPushNotification.isEmpty() && isPushNotification.contains("1")){
                // The listener is attached after loadAd is called. Any exception in either call is
                // logged without stopping the back press.
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new MatchDetailAdListener(this));
                }
                catch (Exception e){
                    Log.d("interstitial ad error: ", String.valueOf(e.getMessage()));
                }
            }
        }
        // Calling super keeps the normal back handling after the ad load has started.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void loadMatchData(String requestUri) {
        // Posts the body from CommonUtils.buildLoginRequest as JSON to requestUri;
        // MatchDetailResponseHandler gets this activity and the URI.
        httpClient.post(this.getApplicationContext(), requestUri, CommonUtils.buildLoginRequest(), "application/json", new MatchDetailResponseHandler(this, requestUri));

    }

    // SectionsPagerAdapter
    private MatchDetailActivity.SectionsPagerAdapter pagerAdapter;

    /**
     * Pages map by position: 0 preview, 1 lineups, 2 statistics and 3 commentaries, the same order
     * as the tabs added in onCreate.
     */
    public class SectionsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public SectionsPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // Returns the fragment for the given page.
            Bundle args = new Bundle(3);
            // Every page gets the same three ids, read from the static fields at creation time, so
            // a page created later sees whatever the latest onCreate stored.
            args.putString("EXTRA_MATCH_ID", matchId);
            args.putString("EXTRA_HOMETEAM_ID", homeTeamId);
            args.putString("EXTRA_AWAYTEAM_ID", awayTeamId);

            switch (position) {
                case 0:
                    MatchPreviewFragment matchDetailTab1Fragment = new MatchPreviewFragment();
                    matchDetailTab1Fragment.setArguments(args);
                    return matchDetailTab1Fragment;
                case 1:
                    MatchLineupsFragment matchDetailTab3Fragment = new MatchLineupsFragment();
                    matchDetailTab3Fragment.setArguments(args);
                    return matchDetailTab3Fragment;
                case 2:
                    MatchStatisticsFragment matchDetailTab4Fragment = new MatchStatisticsFragment();
                    matchDetailTab4Fragment.setArguments(args);
                    return matchDetailTab4Fragment;
                case 3:
                    MatchCommentariesFragment matchDetailTab6Fragment = new MatchCommentariesFragment();
                    matchDetailTab6Fragment.setArguments(args);
                    return matchDetailTab6Fragment;
            }
            // Positions outside 0 to 3 return null; getCount keeps the pager from asking for them.
            return null;
        }

        /**
         * Must equal the number of cases in getItem and the number of tabs added in onCreate.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

        /**
         * The tab strip does not show these titles, because it is filled by hand in onCreate
         * rather than linked to the pager.
         */
        @Override
        public CharSequence getPageTitle(int position) {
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
