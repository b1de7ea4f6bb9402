/*
 * Shows the user's teams, each row with the team name and a logo that Picasso loads from a URL
 * built from the team id. A fallback drawable is used if starting the load throws.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.wofx.soccer724.R;

public class UserTeamListAdapter extends ArrayAdapter<org.example.wof.soccer724.model.SportItem> {

    Context context;
    ArrayList<org.example.wof.soccer724.model.SportItem> teams;
    private LayoutInflater inflater;

    public UserTeamListAdapter(Context context, ArrayList<org.example.wof.soccer724.model.SportItem> teams) {
        // teams.size() fills the layout id slot; the getView below inflates its own layout and
        // does not use that value.
        super(context, teams.size(), teams);

        this.context = context;
        this.teams = teams;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        org.example.wof.soccer724.model.SportItem item = teams.get(position);
        // A new row is inflated on every call, ignoring any recycled view. For a null entry the
        // passed view is returned as is, which may be null.
        if (item != null) {
            view = inflater.inflate(R.layout.set_user_team_list_item_entry, null);

            TextView textViewItemTeamName = (TextView)view.findViewById(R.id.list_item_entry_TeamName);

            if (textViewItemTeamName != null) {
                textViewItemTeamName.setText(item.getName());
            }

            final ImageView imageViewTeamIcon = (ImageView) view.findViewById(R.id.list_item_entry_team_icon);

            try{
                // The logo path ends in the team id, e.g. id 42 gives a path ending in 42.png.
                String logoUrl = "http://logos.example/TeamLogos/" + Integer.toString(item.getId()) + ".png";
                com.squareup.picasso.Picasso.with(context).load(logoUrl).into(imageViewTeamIcon);
            }
            catch (Exception e){
                // Only exceptions thrown while starting the load reach this fallback; Picasso
                // completes the load itself later.
                imageViewTeamIcon.setImageResource(R.drawable.team);
            }
        }



        return view;
    }

}
