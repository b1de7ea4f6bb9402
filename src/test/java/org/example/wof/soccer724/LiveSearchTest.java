/*
 * Checks search over the cached live matches. It confirms that the main toolbar carries a
 * SearchView, then starts the activity named in the manifest as the main screen's searchable one,
 * passing a search query. It checks which matches are listed and what a click on one opens.
 */
package org.example.wof.soccer724;

import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toolbar;

import org.junit.Test;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LiveSearchTest extends AppTestSupport {

    @Test
    public void searchMenuListsCachedLiveMatchesWhoseTeamOrLeagueContainsTheQueryAndOpensOne() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ListView live = (ListView) main.findViewById(R.id.listView_main);
        waitFor("live scores", () -> live.getCount() > 0);
        // The menu item's action view must be a SearchView for the toolbar to offer search.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView() instanceof SearchView);

        // The search view sends the query to the activity the main screen names as its searchable one.
        String searchable = app.getPackageManager().getActivityInfo(main.getComponentName(), PackageManager.GET_META_DATA)
                .metaData.getString("android.app.default_searchable");
        SearchInLiveScoresActivity results = start(SearchInLiveScoresActivity.class,
                new Intent(Intent.ACTION_SEARCH).setClassName(app, searchable).putExtra(SearchManager.QUERY, "United"));
        ListView list = (ListView) results.findViewById(R.id.listView_main);
        // The results have no league headers, so rows gives only " id" entries; the leading space
        // comes from the first match.
        assertEquals(" 1202 2202 3202", LiveScoresTest.rows(list));

        // Position 2 is the third result, match 3202.
        click(list, 2);
        Intent match = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("3202", match.getStringExtra("EXTRA_MATCH_ID"));
        assertEquals("12", match.getStringExtra("EXTRA_HOMETEAM_ID"));
        assertEquals("21", match.getStringExtra("EXTRA_AWAYTEAM_ID"));
    }
}
