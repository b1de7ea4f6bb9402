/*
 * Hosts the main screen. onCreate first sends users without a stored positive user id to
 * StartPageActivity and stops. Otherwise it posts a changed push registration key, records an
 * analytics view, starts league and team loading, and wires the drawer, search, rate and share
 * links, tabs, pager and live filter spinner. The three tabs map by position to
 * MainSectionsAdapter pages: MainTabSelectedListener moves the pager on tab taps, and the pager's
 * page listener moves the tabs on swipes. The static filterTypeId is read when the live page is
 * created and when refresh reloads it.
 */
package org.example.wof.soccer724;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.wofx.soccer724.R;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Assigned at the very start of every onCreate, even when that instance then redirects to the
     * start page.
     */
    private static MainActivity instance;
    /**
     * Read when the live page is first created and on refresh. It is null until something assigns
     * it.
     */
    public static String filterTypeId;
    ViewPager pager;
    com.google.android.gms.analytics.Tracker analyticsTracker;
    private MainSectionsAdapter sectionsAdapter;
    private Spinner filterSpinner;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        RelativeLayout searchLayout = (RelativeLayout) this.findViewById(R.id.toggle_menu_search_rel_layout);
        // The search bar starts hidden.
        searchLayout.setVisibility(View.GONE);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Aligns the toolbar toggle icon with the drawer's current open or closed state.
        toggle.syncState();
        //check if logged in user is valid
        SharedPreferences pref = getSharedPreferences(getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
        String userIdKey = getString(R.string.PreferenceAppName) + ".UserIdPref";
        long userId = pref.getLong(userIdKey, 0);
        // A missing id reads as 0, so anything not above 0 clears the task and opens
        // StartPageActivity. The return then skips the rest of the setup for this instance.
        if (!(userId > 0)) {
            Intent intent = new Intent(this, StartPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        // Post the push notification registration key if it has changed
        String regId = pref.getString(getString(R.string.PreferenceAppName) + ".RegistrationKey", "");
		String isChanged = pref.getString(getString(R.string.PreferenceAppName) + ".RegistrationKeyIsChanged", "");
		// userId > 0 already holds after the check above. The key is posted only when the changed
		// flag is exactly "1" and a non-empty key is stored; a flag of "0" or an empty key sends
		// nothing.
		if (userId > 0 && "1".equals(isChanged) && regId != null && !regId.isEmpty()) {
			try {
				AppUserSelectionsItem selectionsItem = new AppUserSelectionsItem();
				selectionsItem.setUserId(userId);
				selectionsItem.setSelections(regId);
				new UserApiActivity().postUserSelectionsSync(getApplicationContext(), "https://api.matchcenter.example/mark1/api/json/PostPushNotificationUser", selectionsItem);
			} catch (Exception ex) {
				// Failures are logged with a fixed message, and the screen keeps loading.
				Log.e("Regid exception", "posting the registration key failed");
			}
		}

        try {
            // Google Analytics
            analyticsTracker = ((AnalyticsTrackerClass) getApplication()).getTracker();
            analyticsTracker.setScreenName("Main Page_" + userId);
            analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ex) {
            // Analytics failures, including the cast of the application object, are logged and
            // ignored.
            Log.d("Analytics ex", String.valueOf(ex.getMessage()));
        }

        View coverView = findViewById(R.id.main_liner_cover);
        // This SportsDataFragment is created only to run its two loaders. It is given the cover
        // view and the application context and is not attached to this activity here.
        SportsDataFragment dataFragment = new SportsDataFragment();
        dataFragment.loadUserLeagues(coverView, getApplicationContext());
        dataFragment.loadUserTeams(coverView, getApplicationContext());

        //get data for logged in user and fill side menu panel
        TextView userTitle = (TextView) findViewById(R.id.listView_user_UserName3);
        // Shows an empty string when no user name is stored.
        userTitle.setText(pref.getString(getString(R.string.PreferenceAppName) + ".UserNameKey", ""));

        //search button...

        ImageButton btnSearch = (ImageButton) findViewById(R.id.toggle_menu_search_btn);
        // The handler reads the search text at click time, not now.
        btnSearch.setOnClickListener(new MainSearchClickListener(this));

        //toggle info listeners
        TextView rateapp = (TextView) findViewById(R.id.listView_user_rateapp);
        rateapp.setOnClickListener(new RateAppClickListener(this));

        TextView shareapp = (TextView) findViewById(R.id.listView_user_shareapp);
        shareapp.setOnClickListener(new ShareAppClickListener(this));

        sectionsAdapter = new MainSectionsAdapter(getSupportFragmentManager());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Live tab
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(getString(R.string.main_tab_Live));
        tabLayout.addTab(firstTab);

        //also add second tab
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(getString(R.string.Leagues));
        tabLayout.addTab(secondTab);

        //also add teams tab
        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setText(R.string.Teams);
        tabLayout.addTab(thirdTab);

        // fill gravity
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(sectionsAdapter);

        /*
         * essential 2 steps to synchronize ViewPager with Tab selection:
         * 1. Setting limit for page off screen 2. Add a TabLayout.TabLayoutOnPageChangeListener to
         * the ViewPager. This is to keep the selected Tab in sync when the ViewPager is
         * swiped/scrolled.
         */
        pager.setOffscreenPageLimit(3);

        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new MainTabSelectedListener(this));

        //empty match tab - add filter spinner
        filterSpinner = (Spinner) findViewById(R.id.spinner_nav);
        // Spinner positions are 0 All, 1 Live, 2 Not started, 3 Finished, and
        // MainSpinnerSelectionListener receives the selection by position.
        ArrayList<String> list = new ArrayList<String>();
        list.add(getString(R.string.main_spinner_All));
        list.add(getString(R.string.main_spinner_Live));
        list.add(getString(R.string.main_spinner_NotStarted));
        list.add(getString(R.string.main_spinner_Finished));
        AnalyticsTrackerClass application = AnalyticsTrackerClass.getInstance();
        // The adapter is given the application instance from AnalyticsTrackerClass.getInstance
        // rather than this activity.
        FilterSpinnerAdapter spinnerAdapter = new FilterSpinnerAdapter(application, list);
        filterSpinner.setAdapter(spinnerAdapter);
        filterSpinner.setOnItemSelectedListener(new MainSpinnerSelectionListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Connects the toolbar search view to this activity's searchable configuration from the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            //if settings clicked launch settings page
            //go to settings Activity
            Intent i = new Intent(getApplicationContext(), SettingsActivity.class);
            // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK, so
            // each menu entry sets it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } else if (id == R.id.action_contact) {
            //if contact clicked launch contact page
            Intent i = new Intent(getApplicationContext(), ContactActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } else if (id == R.id.action_about) {
            //if about us clicked launch about page
            Intent i = new Intent(getApplicationContext(), AboutActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);
        } else if (id == R.id.action_refresh) {
            //if refresh button clicked, check if the active Tab is live
            try {
                // FragmentPagerAdapter tags its fragments "android:switcher:<pager
                // id>:<position>", so this finds the fragment of the page currently shown.
                android.support.v4.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem());
                // Only page 0 is reloaded, using the current filterTypeId. If that fragment is not
                // a MatchListFragment, the cast throws a ClassCastException, which is ignored.
                if (pager.getCurrentItem() == 0 && fragment != null) {
                    ((MatchListFragment) fragment).reloadLive(filterTypeId);
                }
            } catch (ClassCastException e) {
            }
        }
        // Every branch falls through to the superclass, so no item is reported as handled here.
        return super.onOptionsItemSelected(item);
    }

    public class MainSectionsAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public MainSectionsAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            //create bundle to inject parameters to fragment
            Bundle args = new Bundle(1);
            // The filter is copied into the arguments once, when the live page is created. Later
            // changes to filterTypeId do not alter these arguments.
            args.putString("LIVE_FILTER_TYPE_ID", filterTypeId);
            switch (position) {
                case 0:
                    MatchListFragment matchListFragment = new MatchListFragment();
                    matchListFragment.setArguments(args);
                    return matchListFragment;
                case 1:
                    // The leagues and teams pages receive no arguments.
                    return new MainLeaguesFragment();
                case 2:
                    return new MainTeamsFragment();
            }
            // Positions outside 0..2 give null, and getCount keeps the pager from requesting them.
            return null;
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Placeholder titles; the visible tab texts are set in onCreate.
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
}
