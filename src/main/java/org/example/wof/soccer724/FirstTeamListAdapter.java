/*
 * Adapter that shows each SportItem's name in a row of the first-team picker. It reuses recycled
 * rows and inflates the team entry layout when none is given.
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

public class FirstTeamListAdapter extends ArrayAdapter<SportItem>{

    Context context;
    ArrayList<SportItem> teams;
    int layoutResId;
    /**
     * Holds only the row from the latest getView call. It is overwritten on every call and is not
     * a per-position cache.
     */
    View cachedView;

    public FirstTeamListAdapter(Context context, int resource, ArrayList<SportItem> objects) {
        super(context, resource, objects);

        teams = objects;
        layoutResId = resource;
        this.context = context;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        cachedView = convertView;
        SportItem profile = null;

        if(cachedView == null){
            // The inflate always uses the team entry layout, replacing the resource passed to the
            // constructor.
            layoutResId = R.layout.set_first_team_list_item_entry;
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cachedView = inflater.inflate(layoutResId, parent, false);
        }
        profile =  teams.get(position);


        // A null item leaves a recycled row showing the text from its earlier position.
        if(profile != null){
            TextView view = (TextView) cachedView.findViewById(R.id.list_item_entry_TeamName);

            if (view != null)
            {
                view.setText(profile.getName());
            }

        }

        return cachedView;
    }
}
