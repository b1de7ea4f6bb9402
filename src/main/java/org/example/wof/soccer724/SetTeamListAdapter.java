/*
 * Binds SportItem entries to list rows that show only the team name. It inflates
 * set_team_list_item_entry when the list offers no recycled view.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

public class SetTeamListAdapter extends ArrayAdapter<SportItem> {
    ArrayList<SportItem> items;
    int layoutResId;
    Context context;
    /**
     * Holds the view of the most recent getView call. It is only a working variable, since each
     * call overwrites it first.
     */
    View currentView;

    public SetTeamListAdapter(final Context context, int layoutResourceId, ArrayList<SportItem> data) {
        super(context, layoutResourceId, data);
        items = data;
        layoutResId = layoutResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentView = convertView;
        if (currentView == null) {
            // The layout id passed to the constructor is replaced here, so new rows always use
            // this layout whatever id was given.
            layoutResId = R.layout.set_team_list_item_entry;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            currentView = inflater.inflate(
                    layoutResId, parent,
                    false);
        }

        SportItem item = items.get(position);

        // A null entry returns the row without setting any text.
        if (item != null) {

            TextView TeamNameTextView = (TextView) currentView
                    .findViewById(R.id.list_item_entry_TeamName);

            if (TeamNameTextView != null) {
                TeamNameTextView.setText(item.getName());
            }
        }
        return currentView;
    }
}
