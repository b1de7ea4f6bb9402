/*
 * Grid adapter that shows each League as a name label and a logo image loaded by Picasso from a
 * URL built from the league id, falling back to a built-in drawable if starting the load throws.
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

import org.example.wof.soccer724.model.League;
import org.wofx.soccer724.R;

public class LeagueGridAdapter extends ArrayAdapter<League> {

    Context context;
    ArrayList<League> leagues;
    private LayoutInflater inflater;

    public LeagueGridAdapter(Context context, ArrayList<League> objects) {
        super(context, 0, objects);
        this.context = context;
        this.leagues = objects;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is returned unchanged only when the item at this position is null; otherwise
        // a new row is inflated on every call, so no state from a recycled row carries over.
        View row     = convertView;
        League league = leagues.get(position);
        if(league != null){
            row = inflater.inflate(R.layout.leagues_gridview_item_entry, null);

            TextView view = (TextView) row.findViewById(R.id.grid_item_label);
            if (view != null)
            {
                view.setText(league.getName());
            }

            ImageView image_view = (ImageView)row.findViewById(R.id.grid_item_image);
            try {
                // For league id 12 the path ends in 12.png.
                String url="http://cdn.example/LeagueLogos/"+Integer.toString(league.getLeagueId())+".png";
                com.squareup.picasso.Picasso.with(context).load(url).into(image_view);
            } catch(Exception ex) {
                image_view.setImageResource(R.drawable.team);
            }

        }

        return row;
    }
}
