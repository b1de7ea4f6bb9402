/*
 * Shows each league's name in a row, inflating a fixed layout only when the list passes no
 * recycled row.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.wofx.soccer724.R;

public class SetLeagueListAdapter extends ArrayAdapter<org.example.wof.soccer724.model.LeagueItem> {

    Context context;
    int layoutResId;

    ArrayList<org.example.wof.soccer724.model.LeagueItem> leagues;
    /**
     * A field written on every getView call, so it only holds the row currently being built.
     */
    View rowView;

    public SetLeagueListAdapter(Context context, int layoutResourceId, ArrayList<org.example.wof.soccer724.model.LeagueItem> data) {
        super(context, layoutResourceId, data);
        this.leagues = data;
        this.layoutResId = layoutResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Replaces the layout id given to the constructor, so new rows always use
            // set_league_list_item_entry.
            layoutResId = R.layout.set_league_list_item_entry;
            rowView = inflater.inflate(layoutResId, parent, false);
        }

        // Indexes the list given to the constructor. For a null entry the row is returned
        // untouched, so a recycled row keeps its old text.
        org.example.wof.soccer724.model.LeagueItem league = leagues.get(position);


        if (league != null) {
            TextView textViewItemLeagueName = (TextView) rowView.findViewById(R.id.list_item_entry_LeagueName);


            if (textViewItemLeagueName != null) {
                textViewItemLeagueName.setText(league.getName());
            }
        }
        return rowView;
    }

}
