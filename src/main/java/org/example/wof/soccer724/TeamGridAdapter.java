/*
 * Grid adapter that shows each SportItem team as a name label and a logo loaded by Picasso from a
 * URL built from the team id; it reuses the league grid item layout and falls back to a built-in
 * drawable if starting the load throws.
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

import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

public class TeamGridAdapter extends ArrayAdapter<SportItem> {

    Context context;
    ArrayList<SportItem> teams;
    private LayoutInflater inflater;

    public TeamGridAdapter(Context context, ArrayList<SportItem> objects) {
        super(context, 0, objects);
        this.context = context;
        this.teams = objects;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The incoming convertView survives only for a null team; any other position inflates a
        // new row each call.
        View row     = convertView;
        SportItem team = teams.get(position);
        if(team != null){
            row = inflater.inflate(R.layout.leagues_gridview_item_entry, null);

            TextView view = (TextView) row.findViewById(R.id.grid_item_label);
            if (view != null)
            {
                view.setText(team.getName());
            }


            ImageView image_view = (ImageView)row.findViewById(R.id.grid_item_image);
            try {
                // Team id 7 yields a path ending TeamLogos/7.png.
                String url="http://cdn.example/TeamLogos/"+Integer.toString(team.getId())+".png";
                com.squareup.picasso.Picasso.with(context).load(url).into(image_view);
            } catch(Exception ex) {
                image_view.setImageResource(R.drawable.team);
            }



        }

        return row;
    }
}
