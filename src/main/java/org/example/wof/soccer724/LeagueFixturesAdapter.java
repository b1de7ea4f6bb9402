/*
 * Builds rows for a list that mixes section headers and fixtures. Each position's ListEntry
 * decides whether a header row showing its name or a fixture row with date, team names and scores
 * is inflated.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.FixtureItem;
import org.wofx.soccer724.R;

/**
 * Adapter that mixes section headers and fixture rows in one list. An item whose isSection() is true
 * is treated as a SectionItem, and any other item as a FixtureItem.
 */
public class LeagueFixturesAdapter extends ArrayAdapter<ListEntry>
{
	/**
	 * The list passed to the constructor, read by position in getView.
	 */
	private ArrayList<ListEntry> items;
	private LayoutInflater inflater;
	private Context context;
	
	public LeagueFixturesAdapter(Context context, ArrayList<ListEntry> objects)
	{
		// Resource 0 is passed because getView inflates its own layouts and never uses the
		// superclass resource.
		super(context, 0, objects);
		this.context = context;
		this.items = objects;
		// The inflater is fetched once and reused for every row.
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent){
		// convertView is never reused, because both branches inflate a fresh row. A null item
		// returns convertView unchanged.
		View v = convertView;
		ListEntry c = items.get(position);
		if(c != null){
			if(c.isSection()){
				// This cast depends on isSection() being true only for SectionItem instances. A
				// FixtureItem that returned true would throw ClassCastException.
				SectionItem section = (SectionItem)c;
               // Inflating with a null parent means the root's layout_ attributes from the XML are
               // not applied.
               v = inflater.inflate(R.layout.fixtures_list_item_section, null);
               // Header rows get no click or long-click handling.
               v.setOnClickListener(null);
               v.setOnLongClickListener(null);
               v.setLongClickable(false);
               
               final TextView sectionView = (TextView) v.findViewById(R.id.list_item_section_text);
               sectionView.setText(section.getName());
               
             }else{
            	FixtureItem fi = (FixtureItem)c;
            	
            	// The fixture row is also inflated without a parent, so no parent layout
            	// parameters are applied to it.
            	v = inflater.inflate(R.layout.league_fixture_list_item_entry, null);
		         // Set the data in the views
		      final TextView matchDate = (TextView) v.findViewById(R.id.list_item_entry_Match_Date);
		      final TextView homeTeamName = (TextView) v.findViewById(R.id.list_item_entry_HomeTeamName);
		      final TextView homeTeamScore = (TextView) v.findViewById(R.id.list_item_entry_HomeTeamScore);
		      final TextView awayTeamScore = (TextView) v.findViewById(R.id.list_item_entry_AwayTeamScore);
		      final TextView awayTeamName = (TextView) v.findViewById(R.id.list_item_entry_AwayTeamName);
		      
		      // findViewById returns null when the layout has no such id, so each field is set
		      // only when its view is found.
		      if(matchDate != null){
		    	  matchDate.setText(CommonUtils.formatTime(fi.getMatchDate()));
		      }
		      
		      if(homeTeamName != null){
		    	  homeTeamName.setText(fi.getHomeTeamFixtureName());
		      }
		      
		      if(homeTeamScore != null){
		    	  homeTeamScore.setText(fi.getHomeTeamScore());
		      }
		      
		      if(awayTeamScore != null){
		    	  awayTeamScore.setText(fi.getAwayTeamScore());
		      }
		      
		      if(awayTeamName != null){
		    	  awayTeamName.setText(fi.getAwayTeamFixtureName());
		      }
             }
         }
	
		return v;
	}
}
