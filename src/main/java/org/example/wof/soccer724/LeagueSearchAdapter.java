/*
 * Adapts a list of LeagueItem entries to rows of a league search list, each row showing only the
 * league's name. The list passed in is both kept here and handed to ArrayAdapter, so both read the
 * same entries.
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

public class LeagueSearchAdapter extends ArrayAdapter<LeagueItem> {

    Context context;
    int layoutId;
    ArrayList<LeagueItem> items;
    View currentView;

    public LeagueSearchAdapter(Context context, int layoutId, ArrayList<LeagueItem> items) {
        super(context, layoutId, items);

        this.items = items;
        this.layoutId = layoutId;
        this.context = context;
    }


    @Override
    public View getView(int pos, View view, ViewGroup parent) {

        currentView = view;
        if (currentView == null) {
            // Once a row is inflated, this fixed layout replaces the layout id passed to the
            // constructor.
            layoutId = R.layout.search_league_list_item_entry;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            currentView = inflater.inflate(layoutId, parent, false);
        }

        // pos must be within the list; a null entry leaves the row's text as it was, so a recycled
        // row keeps its earlier name.
        LeagueItem item = items.get(pos);

        if (item != null) {
            TextView itemName = (TextView) currentView.findViewById(R.id.list_item_entry_LeagueName);
            if (itemName != null) {
                itemName.setText(item.getName());
            }

        }
        return currentView;
    }


}
