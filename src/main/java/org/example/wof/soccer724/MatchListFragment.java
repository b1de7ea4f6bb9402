/*
 * Lists matches grouped under league headers. onCreateView inflates the page, hides the progress
 * bar, requests a banner ad and starts SportsDataFragment.loadMainMatches with the filter id from
 * the arguments. loadMatches rebuilds the list from the local database. It groups live scores by
 * organization id, puts stored leagues first and other organizations after, and can then narrow
 * the list to matches with chosen status codes. The headers and matches feed a LiveScoresAdapter,
 * taps go to MatchListClickListener, and loadMatches needs onCreateView to have run first because
 * it searches the stored rootView.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wofx.soccer724.R;

public class MatchListFragment extends android.support.v4.app.Fragment {

    /*  init views */
    ListView listView = null;
    /**
     * Set in onCreateView and reused by loadMatches and reloadLive, which look up the list view
     * inside it.
     */
    View rootView;
    Context context;
    private ProgressBar progressBar;

    /* init data */
    List<org.example.wof.soccer724.model.LiveMatchItem> matches;
    List<org.example.wof.soccer724.model.LeagueItem> leagues;

    /**
     * Mixed SectionItem headers and match entries in display order, rebuilt from empty on every
     * loadMatches call.
     */
    ArrayList<ListEntry> items;
    View activityView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.main_tab_fragment1, container, false);


        activityView = inflater.inflate(
                R.layout.activity_main, container, false);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        // Any ad error, including a missing ad view, is swallowed so the page still opens.
        try {
            AdView mAdView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.adView);
            com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
        }
        // The fragment's arguments must be set, since getArguments() is read here without a null
        // check.
        new SportsDataFragment().loadMainMatches(getActivity().getApplicationContext(), rootView, getArguments().getString("LIVE_FILTER_TYPE_ID"), null);

        return rootView;
    }

    public View loadMatches(String filterTypeId) {
        // Kept as the application context; MatchListClickListener relies on this when it adds
        // FLAG_ACTIVITY_NEW_TASK.
        context = getActivity().getApplicationContext();
        SoccerDatabaseHelper sqldb = new SoccerDatabaseHelper(context);

        rootView = MatchListFragment.this.rootView;
        matches = new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>();
        items = new ArrayList<ListEntry>();
        listView = (ListView) rootView.findViewById(R.id.listView_main);

        // Replaces the empty list created just above with the database result.
        matches = sqldb.getAllLiveScores();

        // Groups matches by organization id; the first match seen for an id creates its list.
        Map<Integer, List<org.example.wof.soccer724.model.LiveMatchItem>> matchesByOrganization = new HashMap<Integer, List<org.example.wof.soccer724.model.LiveMatchItem>>();
        for (org.example.wof.soccer724.model.LiveMatchItem m : matches) {
            if (!matchesByOrganization.containsKey(m.getOrganizationId())) {
                matchesByOrganization.put(m.getOrganizationId(), new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>());
            }

            matchesByOrganization.get(m.getOrganizationId()).add(m);
        }

        // Both lists start with every organization that has live matches, in HashMap key order.
        // The first list then loses those that are found among the stored leagues.
        List<Integer> notInLeaguesOrganizationIds = new ArrayList<Integer>();
        List<Integer> liveOrganizationIds = new ArrayList<Integer>();
        for (Integer organizationId : matchesByOrganization.keySet()) {
            notInLeaguesOrganizationIds.add(organizationId);
            liveOrganizationIds.add(organizationId);
        }
        leagues = sqldb.getAllLeagues();

        if (leagues != null && leagues.size() > 0) {
            for (org.example.wof.soccer724.model.LeagueItem league : leagues) {
                for (Integer organizationId : liveOrganizationIds) {
                    // Organization 0 is never removed, so it stays in the trailing group even if a
                    // stored league has id 0.
                    if (organizationId != 0 && league.getId() == organizationId.intValue()) {
                        // Wrapping in an Integer selects remove(Object) instead of remove(int
                        // index), so the value is removed and not the entry at that position.
                        notInLeaguesOrganizationIds.remove(new Integer(organizationId.intValue()));
                    }
                }
            }
        }

        List<Integer> userLeagueOrganizationIds = new ArrayList<Integer>();
        // Iterates leagues without the null guard used above, so getAllLeagues must return a list;
        // an empty list adds nothing.
        for (org.example.wof.soccer724.model.LeagueItem league : leagues) {
            userLeagueOrganizationIds.add(league.getId());
        }

        // Order is every stored league in database order, then the live organizations not among
        // them. For example, leagues [5, 9] and live ids {9, 12} give [5, 9, 12]; 5 yields no rows
        // because it has no matches.
        List<Integer> sortedLeagueOrganizationIds = new ArrayList<Integer>();
        sortedLeagueOrganizationIds.addAll(userLeagueOrganizationIds);
        sortedLeagueOrganizationIds.addAll(notInLeaguesOrganizationIds);

        for (Integer organizationId : sortedLeagueOrganizationIds) {
            // Counts this organization's matches so a header is added only before the first one;
            // organizations without matches get no header.
            int addSection = 0;
            List<org.example.wof.soccer724.model.LiveMatchItem> addableMatches = new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>();
            for (org.example.wof.soccer724.model.LiveMatchItem m : matches) {
                if (m.getOrganizationId() == organizationId.intValue()) {
                    if (addSection == 0) {
                        items.add(new SectionItem(m.getOrganizationName()));
                    }
                    addableMatches.add(m);
                    addSection++;
                }
            }
            // Matches follow their header in database order.
            items.addAll(addableMatches);
        }

        // Filter "0", a null id or any unlisted value keeps the full grouped list; "1", "2" and
        // "3" discard it and rebuild from scratch.
        if (filterTypeId != null) {
            switch (filterTypeId) {
                case "0":
                    break;
                case "2":
                    // Rebuilt in liveOrganizationIds order, so stored leagues no longer come
                    // first. Only matches with status 1 are kept, and organizations with none get
                    // no header.
                    items.clear();

                    for (Integer organizationId : liveOrganizationIds) {
                        List<org.example.wof.soccer724.model.LiveMatchItem> addableMatches = new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>();

                        for (org.example.wof.soccer724.model.LiveMatchItem m : matches) {
                            if (m.getOrganizationId() == organizationId.intValue() && m.getStatus() == 1) {
                                addableMatches.add(m);
                            }
                        }
                        if (addableMatches.size() > 0){
                            // The header text comes from the organization name of the first kept
                            // match.
                            items.add(new SectionItem(addableMatches.get(0).getOrganizationName()));
                            items.addAll(addableMatches);
                        }
                    }
                    break;
                case "1":
                    // Same rebuild, keeping matches whose status is 2, 3 or 10.
                    items.clear();

                    for (Integer organizationId : liveOrganizationIds) {

                        List<org.example.wof.soccer724.model.LiveMatchItem> addableMatches = new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>();

                        for (org.example.wof.soccer724.model.LiveMatchItem m : matches) {
                            if (m.getOrganizationId() == organizationId.intValue() &&
                                    (m.getStatus() == 2 || m.getStatus() == 3 || m.getStatus() == 10)) {
                                addableMatches.add(m);
                            }
                        }
                        if (addableMatches.size() > 0){
                            items.add(new SectionItem(addableMatches.get(0).getOrganizationName()));
                            items.addAll(addableMatches);
                        }
                    }
                    break;
                case "3":
                    // Same rebuild, keeping matches whose status is 6.
                    items.clear();

                    for (Integer organizationId : liveOrganizationIds) {
                        List<org.example.wof.soccer724.model.LiveMatchItem> addableMatches = new ArrayList<org.example.wof.soccer724.model.LiveMatchItem>();

                        for (org.example.wof.soccer724.model.LiveMatchItem m : matches) {
                            if (m.getOrganizationId() == organizationId.intValue() && m.getStatus() == 6) {
                                addableMatches.add(m);
                            }
                        }
                        if (addableMatches.size() > 0){
                            items.add(new SectionItem(addableMatches.get(0).getOrganizationName()));
                            items.addAll(addableMatches);
                        }
                    }
                    break;
            }
        }

        // Each call sets a new adapter, built on the application context, in place of the previous
        // one.
        LiveScoresAdapter adapter = new LiveScoresAdapter(context, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new MatchListClickListener(this));

        return rootView;
    }

    /**
     * Starts a fresh SportsDataFragment load into the current rootView with the given filter,
     * instead of rebuilding from the database as loadMatches does.
     */
    public View reloadLive(String filterTypeId){
        new SportsDataFragment().loadMainMatches(getActivity().getApplicationContext(), rootView, filterTypeId, null);
        return rootView;
    }

}
