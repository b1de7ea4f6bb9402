/*
 * Sets up the first-start league picker. onCreate wires the select-all checkbox, the list item
 * clicks and the two buttons to listener objects that each receive this activity. It then posts a
 * request whose reply goes to FirstLeaguesResponseHandler, which also gets the activity. The
 * package-visible fields, such as leagues, adapter, selectedLeagues and leagueRequestCount, are
 * the state shared with those helpers. getCheckedCount reports how many list rows are checked.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

/**
 * First start: the user picks leagues (the device country's league plus the two European cups),
 * or skips to team selection.
 */
public class SetFirstLeagues extends AppCompatActivity {

    ListView leagueList;
    Button getChoiceButton;
    Button skipButton;
    SoccerDatabaseHelper store;
    LeagueItem selectedLeague;
    ArrayList<LeagueItem> selectedLeagues;
    ArrayList<LeagueItem> leagues;
    LeagueListAdapter adapter;
    Gson gson;
    /**
     * Starts at zero for each new activity instance.
     */
    int leagueRequestCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_first_leagues);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        store = new SoccerDatabaseHelper(this);
        leagueList = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        skipButton = (Button) findViewById(R.id.skip);
        // Created empty here before any listener can fire, so code handed this activity finds a
        // list rather than null.
        selectedLeagues = new ArrayList<>();

        ((CheckBox) findViewById(R.id.chkAll)).setOnClickListener(new FirstLeaguesSelectAllClickListener(this));
        leagueList.setOnItemClickListener(new FirstLeaguesSelectAllStateListener(this));
        getChoiceButton.setOnClickListener(new SaveFirstLeaguesClickListener(this));
        skipButton.setOnClickListener(new OpenTeamsClickListener(this));

        // the league of the device's country
        String leagueId = CommonUtils.countryCode(Locale.getDefault().getISO3Country());
        // The three-letter ISO country of the default locale goes through CommonUtils.countryCode,
        // and the resulting id is appended to the request URL.
        String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/OrganizationById?sportId=1&id=" + leagueId + "/";
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("User-Agent", "okhttp/3.5.0");
        // The post runs asynchronously and onCreate returns before any reply. Anything that fills
        // the list therefore has to happen in FirstLeaguesResponseHandler, which receives this
        // activity.
        client.post(getApplicationContext(), url, CommonUtils.buildLoginRequest(), "application/json", new FirstLeaguesResponseHandler(this));
    }

    /**
     * Counts checked rows by asking the sparse array about every position from 0 to getCount()-1,
     * and positions absent from the array read as false. With 3 rows where rows 0 and 2 are
     * checked, the result is 2.
     */
    final int getCheckedCount() {
        SparseBooleanArray checked = leagueList.getCheckedItemPositions();
        int size = leagueList.getCount();
        int checkedItems = 0;
        for (int i = 0; i < size; i++)
            if (checked.get(i)) checkedItems++;
        return checkedItems;
    }
}
