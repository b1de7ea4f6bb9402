/*
 * Shows the user's leagues, each row with the league name and a logo that Picasso loads from a URL
 * built from the league id. A fallback drawable is used if starting the load throws.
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

public class UserLeagueListAdapter extends ArrayAdapter<org.example.wof.soccer724.model.LeagueItem> {

    Context context;
    ArrayList<org.example.wof.soccer724.model.LeagueItem> leagues;
    private LayoutInflater inflater;

    public UserLeagueListAdapter(Context context, ArrayList<org.example.wof.soccer724.model.LeagueItem> leagues) {
        // Layout id 0 is passed because getView inflates its own layout.
        super(context, 0, leagues);

        this.context = context;
        this.leagues = leagues;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        org.example.wof.soccer724.model.LeagueItem league = leagues.get(position);
        // A new row is inflated on every call, ignoring any recycled view. For a null entry the
        // passed view is returned as is, which may be null.
        if (league != null) {
            view = inflater.inflate(R.layout.set_user_league_list_item_entry, null);

            TextView textViewItemLeagueName = (TextView)view.findViewById(R.id.list_item_entry_LeagueName);

            if (textViewItemLeagueName != null) {
                textViewItemLeagueName.setText(league.getName());
            }

            final ImageView imageViewLeagueIcon = (ImageView) view.findViewById(R.id.list_item_entry_league_icon);

            try{
                // The logo path ends in the league id, e.g. id 7 gives a path ending in 7.png.
                String logoUrl = "http://logos.example/LeagueLogos/" + Integer.toString(league.getId()) + ".png";
                com.squareup.picasso.Picasso.with(context).load(logoUrl).into(imageViewLeagueIcon);
            }
            catch (Exception e){
                // Only exceptions thrown while starting the load reach this fallback; Picasso
                // completes the load itself later.
                imageViewLeagueIcon.setImageResource(R.drawable.team);
            }
        }



        return view;
    }

}
