/*
 * Lists the players of a match lineup, turning each LineUpItem into a row that shows the player's
 * name and shirt number using the home lineup entry layout.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.wofx.soccer724.R;

public class LineupPlayerAdapter extends ArrayAdapter<org.example.wof.soccer724.model.MatchDetailItem.LineUpItem>  {
    private Context context;
    private List<org.example.wof.soccer724.model.MatchDetailItem.LineUpItem> players;
    private LayoutInflater inflater;

    public LineupPlayerAdapter(Context context, List<org.example.wof.soccer724.model.MatchDetailItem.LineUpItem> players) {
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default row.
        super(context, 0, players);
        this.context = context;
        this.players = players;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        org.example.wof.soccer724.model.MatchDetailItem.LineUpItem player = players.get(position);

        // A null player returns convertView unchanged, which may be null or a recycled row from
        // another position.
        if (player != null) {
            // A new row is inflated without a parent for each non-null player, so any passed
            // convertView is discarded.
            convertView = inflater.inflate(R.layout.matchdetail_lineups_home_list_item_entry, null);

            TextView textPlayerName = (TextView) convertView.findViewById(R.id.list_item_entry_Player_Name);
            TextView textPlayerNumber = (TextView) convertView.findViewById(R.id.list_item_entry_Player_Number);

            if (textPlayerName != null) {
                textPlayerName.setText(player.getName());
            }

            if (textPlayerNumber != null) {
                // The number is an int and is converted to text, because an int passed to setText
                // is taken as a string resource id.
                textPlayerNumber.setText(Integer.toString(player.getNumber()));
            }
        }

        return convertView;
    }
}
