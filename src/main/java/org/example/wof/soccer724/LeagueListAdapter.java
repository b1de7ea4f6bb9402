/*
 * Shows leagues as list rows, one LeagueItem per position, writing each league's name into the
 * row's text view. A row passed back as convertView is refilled instead of inflated again, so only
 * new rows cost an inflation.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

public class LeagueListAdapter extends ArrayAdapter<LeagueItem> {

    Context context;
    int layoutResId;
    ArrayList<LeagueItem> leagues;
    View currentView;

    public LeagueListAdapter(Context context,
                             int layoutResourceId, ArrayList<LeagueItem> data) {
        super(context, layoutResourceId, data);
        this.leagues = data;
        this.layoutResId = layoutResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // currentView is a shared field that each call overwrites, so it only ever holds the row
        // being built by the latest call.
        currentView = convertView;
        if (currentView == null) {
            // The fixed row layout replaces the constructor's id here, so the id given to the
            // constructor never shapes rows built by this method.
            layoutResId = R.layout.set_first_league_list_item_entry;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            currentView = inflater.inflate(layoutResId, parent, false);
        }
        LeagueItem leagueItem = leagues.get(position);

        // A null item, or a layout without the name view, leaves a reused row showing the text it
        // had before.
        if (leagueItem != null) {
            TextView textViewItem = (TextView) currentView.findViewById(R.id.list_item_entry_LeagueName);

            if (textViewItem != null) {
                textViewItem.setText(leagueItem.getName());
            }
        }
        return currentView;
    }

}
