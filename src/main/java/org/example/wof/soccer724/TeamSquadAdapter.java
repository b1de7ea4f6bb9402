/*
 * Shows a team's roster in a list. Each row gets a rank from its list position, the player's name,
 * a position name looked up through CommonUtils, and the getNumber value. getView reads straight
 * from the list handed to the constructor, and the inflater is fetched once from the context's
 * system service.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.RosterPlayerItem;
import org.wofx.soccer724.R;

/**
 * Adapter for roster rows, with one freshly inflated row per RosterPlayerItem.
 */
public class TeamSquadAdapter extends ArrayAdapter<RosterPlayerItem> {
	private ArrayList<RosterPlayerItem> items;
	private LayoutInflater inflater;
	private Context context;
	
	public TeamSquadAdapter(Context context, ArrayList<RosterPlayerItem> objects)
	{
		// Resource id 0 is passed because getView is overridden and inflates its own layout.
		super(context, 0, objects);
		this.context = context;
		this.items = objects;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent){
		View v = convertView;
		// An index past the end of items throws IndexOutOfBoundsException. A null entry skips all
		// binding and returns convertView as given, which can be null.
		RosterPlayerItem player = items.get(position);
		if(player !=null){

			// convertView is never reused, so every call inflates a new row. With a null parent,
			// the row root's layout_ attributes are not applied.
			v = inflater.inflate(R.layout.team_topplayers_list_item_entry, null);
		         // Set the data in the views
		      final TextView order = (TextView) v.findViewById(R.id.list_item_entry_Order);
		      final TextView playerName = (TextView) v.findViewById(R.id.list_item_entry_PlayerName);
		      final TextView playerGoals = (TextView) v.findViewById(R.id.list_item_entry_PlayerGoals);
		      final TextView penaltyGoals = (TextView) v.findViewById(R.id.list_item_entry_PlayerPenaltyGoals);
		      final TextView playerPositions = (TextView) v.findViewById(R.id.list_item_entry_PlayerPositions);
		      final TextView teamName = (TextView) v.findViewById(R.id.list_item_entry_TeamName);
		      
		      if(order != null){
		    	  // The rank comes from the list position, not from the item, so item order
		    	  // decides the numbers: position 0 shows "1".
		    	  order.setText(Integer.toString(position+1));
		      }
		      
		      if(playerName != null){
		    	  playerName.setText(player.getName());
		      }
		      
		      if(playerGoals != null){
		    	  // The PlayerGoals view shows the player's position name, resolved with the
		    	  // adapter's context.
		    	  playerGoals.setText(CommonUtils.getPositionName(player.getPosition(), context));
		      }
		      
		      if(teamName != null){
		    	  // The TeamName view shows the value of getNumber().
		    	  teamName.setText(Integer.toString(player.getNumber()));
		      }
		      
		}
		return v;
	}
}
