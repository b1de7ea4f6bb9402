/*
 * Shows every main league from the local database as a checkable list and pre-checks the ones
 * already saved as favourites. onCreate loads both lists and numbers each main league by its list
 * position. It marks the favourites with a marker value in their country id, then checks the rows
 * that carry the marker. The select-all checkbox, row clicks, the save button and the more-leagues
 * button are handled by listener classes that receive this activity. countCheckedItems lets those
 * listeners read how many rows are checked.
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

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

public class SetLeaguesActivity extends AppCompatActivity {

    ListView listView;
    Button getChoiceButton;
    Button getMoreLeaguesButton;
    SoccerDatabaseHelper favouritesRepository;
    List<LeagueItem> allLeagues;
    List<LeagueItem>  selectedLeagues;
    SetLeagueListAdapter leagueAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_leagues);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        favouritesRepository = new SoccerDatabaseHelper(this);
        listView = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        getMoreLeaguesButton = (Button) findViewById(R.id.getmoreleagues);
        // new league object collection
        allLeagues = favouritesRepository.getAllMainLeagues();
        selectedLeagues = favouritesRepository.getAllLeagues();
        // assign sportIds
        int theCount = 0;
        // Marker written into the country id of every main league that is also a favourite; the
        // check loop below compares against the same value.
        int theChoice = 111;
        for(LeagueItem leagueItem : allLeagues) {
            leagueItem.setSportId(theCount);
            theCount = theCount + 1;
        }
        // check and mark the previously selected leagues
        for(LeagueItem selectedLeague : selectedLeagues ) {
           for(LeagueItem allLeague : allLeagues) {
                if (selectedLeague.getId() ==allLeague.getId()) {
                    allLeague.setCountryId(theChoice);
                }
           }
        }
        ArrayList<LeagueItem>  theLeagueList = new ArrayList<>(allLeagues);
        leagueAdapter = new SetLeagueListAdapter(getApplicationContext(),R.layout.set_league_list_item_entry,theLeagueList);
        listView.setAdapter(leagueAdapter);
        listView.setItemsCanFocus(false);
        // make the previously selected leagues checked
        for(LeagueItem allLeague : allLeagues) {
            if (allLeague.getCountryId() == theChoice) {
            listView.setItemChecked(allLeague.getSportId(),true);
            }
        }
        CheckAllClickListener checkListener = new CheckAllClickListener(this);
        SelectAllCheckUpdater updateListener = new SelectAllCheckUpdater(this);
        ((CheckBox) findViewById(R.id.chkAll)).setOnClickListener(checkListener);
        listView.setOnItemClickListener(updateListener);
        getChoiceButton.setOnClickListener(new SaveLeaguesClickListener(this));
        getMoreLeaguesButton.setOnClickListener(new SearchLeagueClickListener(this));
    }

    /**
     * Walks every position up to the list's count; positions missing from the sparse array read as
     * false, so an empty list yields 0.
     */
    final int countCheckedItems() {
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        int size = listView.getCount();
        int checkedItems = 0;
        for (int i = 0; i < size; i++)
            if (checked.get(i)) checkedItems++;
        return checkedItems;
    }
}
