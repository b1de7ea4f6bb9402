/*
 * Builds the last first-start screen, a team picker. onCreate wires the select-all checkbox, the
 * item clicks and the save button to listener objects that each get this activity. It then posts a
 * request for the teams, and the reply goes to FirstTeamsResponseHandler. The package-visible
 * fields, such as teamItems, selectedTeams, adapter and teamsRequestCount, are the state shared
 * with those helpers. getCheckedCount tells how many rows are checked.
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

import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

/**
 * First start, last step: the user picks teams of the device country's league; saving opens the
 * main screen.
 */
public class SetFirstTeams extends AppCompatActivity {

    ListView teamList;
    Button getChoiceButton;
    SoccerDatabaseHelper store;
    ArrayList<SportItem> selectedTeams;
    ArrayList<SportItem> teamItems;
    FirstTeamListAdapter adapter;
    Gson gson;
    int teamsRequestCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_first_teams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        store = new SoccerDatabaseHelper(this);
        teamList = (ListView) findViewById(R.id.list_team);
        getChoiceButton = (Button) findViewById(R.id.getchoice);

        ((CheckBox) findViewById(R.id.chkAll)).setOnClickListener(new FirstTeamsSelectAllClickListener(this));
        teamList.setOnItemClickListener(new FirstTeamsSelectAllStateListener(this));
        getChoiceButton.setOnClickListener(new SaveFirstTeamsClickListener(this));

        // the teams of the device country's league
        String organizationId = CommonUtils.countryCode(Locale.getDefault().getISO3Country());
        // Uses the same country id lookup as the league screen, here as the organization id for
        // the teams request.
        String url = "https://www.scores.example/services/dataservice.svc/json/TeamsByOrganizationId?sportId=" + "1" + "&organizationId=" + organizationId;
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("User-Agent", "okhttp/3.5.0");
        // The request is asynchronous, so the list stays as the layout left it until
        // FirstTeamsResponseHandler, which receives this activity, handles the reply.
        client.post(getApplicationContext(), url, CommonUtils.buildLoginRequest(), "application/json", new FirstTeamsResponseHandler(this));
    }

    /**
     * Walks positions 0 to getCount()-1 and counts the true entries; unset positions read as
     * false. With 4 rows and only row 1 checked, the result is 1.
     */
    final int getCheckedCount() {
        SparseBooleanArray checked = teamList.getCheckedItemPositions();
        int size = teamList.getCount();
        int checkedItems = 0;
        for (int i = 0; i < size; i++)
            if (checked.get(i)) checkedItems++;
        return checkedItems;
    }
}
