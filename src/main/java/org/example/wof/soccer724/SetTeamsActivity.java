/*
 * Shows every main team from the local database as a checkable list and pre-checks the ones
 * already saved as favourites. onCreate loads both lists, gives each main team its list position
 * as sport id, and stamps a marker value into the country id of the favourites. It then checks the
 * rows whose country id holds that marker. Select-all, row clicks, saving and opening team search
 * are delegated to listener classes that receive this activity. Those listeners can read the
 * number of checked rows through countCheckedItems.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

public class SetTeamsActivity extends AppCompatActivity {

    ListView listView;
    Button getChoiceButton;
    Button getMoreTeamsButton;
    SoccerDatabaseHelper favouritesRepository;
    List<SportItem>  allTeams;
    List<SportItem>  selectedTeams;
    SetTeamListAdapter teamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_teams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        favouritesRepository = new SoccerDatabaseHelper(this);
        listView = (ListView) findViewById(R.id.list_team);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        getMoreTeamsButton = (Button) findViewById(R.id.getmoreteams);
        // new team object collection
        allTeams = favouritesRepository.getAllMainTeams();
        selectedTeams = favouritesRepository.getAllTeams();
        // assign sportIds - use "Country" to detect check state
        int theCount = 0;
        int theChoice = 111;
        // Positions start at 0 and rise by one, e.g. the fourth team gets sport id 3, matching its
        // row index in the adapter.
        for(SportItem teamItem : allTeams) {
            teamItem.setSportId(theCount);
            theCount = theCount + 1;
        }
        // check and mark the previously selected teams
        for(SportItem selectedTeam : selectedTeams ) {
            for(SportItem allTeam : allTeams) {
                if (selectedTeam.getId() ==allTeam.getId()) {
                    allTeam.setCountryId(theChoice);
                }
            }
        }
        ArrayList<SportItem>  theTeamList = new ArrayList<>(allTeams);
        teamAdapter = new SetTeamListAdapter(getApplicationContext(),R.layout.set_team_list_item_entry,theTeamList);
        listView.setAdapter(teamAdapter);
        listView.setItemsCanFocus(false);
        // make the previously selected teams checked
        for(SportItem allTeam : allTeams) {
            if (allTeam.getCountryId() == theChoice) {
                listView.setItemChecked(allTeam.getSportId(), true);
            }
        }
        TeamsSelectAllClickListener checkListener = new TeamsSelectAllClickListener(this);
        TeamListItemClickListener updateListener = new TeamListItemClickListener(this);
        ((CheckBox) findViewById(R.id.chkAll)).setOnClickListener(checkListener);
        listView.setOnItemClickListener(updateListener);
        getChoiceButton.setOnClickListener(new SaveTeamsClickListener(this));
        getMoreTeamsButton.setOnClickListener(new OpenSearchTeamClickListener(this));
    }

    /**
     * Counts by scanning positions 0 to count minus one in the checked-positions array; unchecked
     * or absent positions count as false.
     */
    final  int countCheckedItems() {
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        int size = listView.getCount();
        int checkedItems = 0;
        for (int i = 0; i < size; i++)
            if (checked.get(i)) checkedItems++;
        return checkedItems;
    }
}
