/*
 * Lists a match's away-team players, one row per player showing the name and shirt number.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.example.wof.soccer724.model.MatchDetailItem.PlayerItem;
import org.wofx.soccer724.R;

public class AwayLineupAdapter extends ArrayAdapter<PlayerItem> {
    private Context context;
    /**
     * The same list handed to the superclass; getView reads rows from it directly by position.
     */
    private List<PlayerItem> players;
    private LayoutInflater inflater;

    public AwayLineupAdapter(Context context, List<PlayerItem> objects) {
        super(context, 0, objects);
        this.context = context;
        this.players = objects;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row rather than reusing convertView. For a null player the
        // incoming convertView is returned unchanged.
        PlayerItem player = players.get(position);

        if (player != null) {
            convertView = inflater.inflate(R.layout.matchdetail_lineups_away_list_item_entry, null);

            TextView playerName = (TextView) convertView.findViewById(R.id.list_item_entry_Player_Name);
            TextView playerNumber = (TextView) convertView.findViewById(R.id.list_item_entry_Player_Number);

            if (playerName != null){
                playerName.setText(player.getName());
            }

            if (playerNumber != null){
                // The number is turned into a string first because setText with an int argument
                // would treat it as a string resource id.
                playerNumber.setText(Integer.toString(player.getNumber()));
            }

        }

        return convertView;
    }
}
