/*
 * ArrayAdapter that renders each StandingItem as one row of a league standings table. A row shows
 * position, team name, a movement arrow, points, won, drawn, lost, goals for, goals against, the
 * average text and matches played. The adapter keeps its own reference to the list it was given
 * and reads rows from that list by position.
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

import org.example.wof.soccer724.model.StandingItem;
import org.wofx.soccer724.R;

public class StandingsAdapter extends ArrayAdapter<StandingItem> {
	/**
	 * Holds the same list that is handed to the superclass, so rows read here line up with the
	 * adapter's count.
	 */
	private ArrayList<StandingItem> items;
	private LayoutInflater inflater;
	private Context context;
	
	public StandingsAdapter(Context context, ArrayList<StandingItem> objects)
	{
		// Resource id 0 is passed because getView is overridden and inflates its own layout.
		super(context, 0, objects);
		this.context = context;
		this.items = objects;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	


	@Override
    public View getView(int position, View convertView, ViewGroup parent){
		// When the item is null, convertView is returned as given.
		View v = convertView;
		StandingItem stand = items.get(position);
		if(stand !=null){

			// A fresh row is inflated on every call, so convertView is not reused. A null root
			// means no parent layout params are applied.
			v = inflater.inflate(R.layout.league_standings_list_item_entry, null);
		         // Set the data in the views
		      final TextView order = (TextView) v.findViewById(R.id.list_item_entry_Order);
		      final TextView teamName = (TextView) v.findViewById(R.id.list_item_entry_Team_Name);
		      final ImageView positionChange = (ImageView) v.findViewById(R.id.list_item_entry_PositionChange);
		      final TextView points = (TextView) v.findViewById(R.id.list_item_entry_Points);
		      final TextView win = (TextView) v.findViewById(R.id.list_item_entry_Win);
		      final TextView draw = (TextView) v.findViewById(R.id.list_item_entry_Draw);
		      final TextView lose = (TextView) v.findViewById(R.id.list_item_entry_Lose);
		      final TextView goalsScored = (TextView) v.findViewById(R.id.list_item_entry_GoalsScored);
		      final TextView goalsAttempted = (TextView) v.findViewById(R.id.list_item_entry_GoalsAttempted);
		      final TextView average = (TextView) v.findViewById(R.id.list_item_entry_GoalDifference);
		      final TextView played = (TextView) v.findViewById(R.id.list_item_entry_Played);
		      
		      // Every view is null-checked, so a column that is absent from the row layout is
		      // simply skipped.
		      if(positionChange != null){
		    	  int change = stand.getPositionChange();
		    	  
		    	  // 1 shows the up arrow and -1 the down arrow. 0 and any other value show the
		    	  // blank image, so a change of 2 shows no arrow.
		    	  switch(change){
		    	  case 1:
		    		  positionChange.setImageResource(R.drawable.up_arrow);
		    		  break;
		    	  case -1:
		    		  positionChange.setImageResource(R.drawable.down_arrow);
		    		  break;
		    	  case 0:
		    		  positionChange.setImageResource(R.drawable.blank);
		    		  break;
		    	  default:
		    		  positionChange.setImageResource(R.drawable.blank);
		    		  break;
		    	  }
		      }
		      
		      if(order != null){
		    	  order.setText(Integer.toString(stand.getPosition()));
		      }
		      
		      if(teamName != null){
		    	  teamName.setText(stand.getTeamName());
		      }
		      
		      if(points != null){
		    	  points.setText(stand.getPoints());
		      }
		      
		      if(win != null){
		    	  win.setText(Integer.toString(stand.getWon()));
		      }
		      
		      if(draw != null){
		    	  draw.setText(Integer.toString(stand.getDraw()));
		      }
		      
		      if(lose != null){
		    	  lose.setText(Integer.toString(stand.getLost()));
		      }
		      
		      if(goalsScored != null){
		    	  goalsScored.setText(Integer.toString(stand.getGoalScored()));
		      }
		      
		      if(goalsAttempted != null){
		    	  goalsAttempted.setText(Integer.toString(stand.getGoalAgainst()));
		      }
		      
		      if(average != null){
		    	  average.setText(stand.getAverage());
		      }
		      
		      if(played != null){
		    	  played.setText(Integer.toString(stand.getPlayed()));
		      }
		      
		}
		return v;
	}
}
