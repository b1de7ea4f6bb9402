/*
 * ArrayAdapter that draws PlayerCardStatsItem rows for the league top players list. getView takes
 * the item at the position from the same list given to the superclass and copies its fields into
 * the row's text views. Any text view the layout lacks is skipped, and numbers are converted with
 * Integer.toString.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.PlayerCardStatsItem;
import org.wofx.soccer724.R;

public class LeagueTopPlayersAdapter extends ArrayAdapter<PlayerCardStatsItem> {

    private Context context;
    private ArrayList<PlayerCardStatsItem> players;
    private LayoutInflater inflater;

    public LeagueTopPlayersAdapter(Context context, ArrayList<PlayerCardStatsItem> objects) {

        super(context, 0, objects);
        this.context = context;
        this.players = objects;
        // The inflater is fetched once from the construction context and used for every row.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is returned unchanged only when the item at this position is null, and in
        // that case it can itself be null.
        View view = convertView;
        PlayerCardStatsItem profile = players.get(position);

        if(profile != null){
            // A fresh row is inflated on every call with a non-null item, so no recycled view is
            // filled in.
            view = inflater.inflate(R.layout.league_topplayers_list_item_entry, null);
            TextView order_textview = (TextView) view.findViewById(R.id.list_item_entry_Order);
            TextView playerName_textview = (TextView) view.findViewById(R.id.list_item_entry_PlayerName);
            TextView goals_textview = (TextView) view.findViewById(R.id.list_item_entry_PlayerGoals);
            TextView penaltys_textview = (TextView) view.findViewById(R.id.list_item_entry_PlayerPenaltyGoals);
            TextView position_textview = (TextView) view.findViewById(R.id.list_item_entry_PlayerPositions);
            TextView teamName_textview = (TextView) view.findViewById(R.id.list_item_entry_TeamName);

            if (order_textview != null)
            {
                // The order cell shows getIndex, the rank stored on the item, not the adapter
                // position.
                order_textview.setText(Integer.toString(profile.getIndex()));
            }

            if (playerName_textview != null)
            {
                playerName_textview.setText(profile.getPlayerName());
            }

            if (goals_textview != null)
            {
                goals_textview.setText(Integer.toString(profile.getGoalCount()));
            }

            if (penaltys_textview != null)
            {
                penaltys_textview.setText(Integer.toString(profile.getYellowCount()));
            }
            if (position_textview != null)
            {
                position_textview.setText(Integer.toString(profile.getRedCount()));
            }

            if (teamName_textview != null)
            {
                teamName_textview.setText(profile.getTeamName());
            }
        }

        return view;
    }
}
