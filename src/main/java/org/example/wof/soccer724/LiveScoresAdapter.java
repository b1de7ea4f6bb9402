/*
 * Renders a mixed list of section headers and live match rows: getView checks each entry's
 * isSection flag, then inflates either a header layout showing the section name or a match layout
 * showing teams, scores, a status label and a highlighted background for matches in play. Entries
 * that are not sections are cast to LiveMatchItem, so the list may only hold SectionItem and
 * LiveMatchItem objects.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.LiveMatchItem;
import org.wofx.soccer724.R;

public class LiveScoresAdapter extends ArrayAdapter<ListEntry> {

    private ArrayList<ListEntry> items;

    private LayoutInflater inflater;
    private Context context;

    public LiveScoresAdapter(Context context, ArrayList<ListEntry> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every non-null entry gets a freshly inflated view; convertView is returned only for a
        // null entry, so the background colour set below never carries into other rows.
        View view = convertView;

        ListEntry item = items.get(position);
        if(item != null){
            if(item.isSection()){
                SectionItem secItem = (SectionItem) item;

                view = inflater.inflate(R.layout.livescores_list_item_section, null);
                // Header rows are labels only, so any click or long-click handler is removed.
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
                view.setLongClickable(false);

                TextView sectionView = (TextView) view.findViewById(R.id.list_item_section_text);
                sectionView.setText(secItem.getName());
            } else {
                LiveMatchItem entryItem = (LiveMatchItem) item;

                view = inflater.inflate(R.layout.livescores_list_item_entry, null);

                RelativeLayout statusBackground = (RelativeLayout)view.findViewById(R.id.MacthStatus_Back);

                TextView match_status = (TextView) view.findViewById(R.id.list_item_entry_MatchStatus);
                TextView hometeamname = (TextView) view.findViewById(R.id.list_item_entry_HomeTeamName);
                TextView homescore = (TextView) view.findViewById(R.id.list_item_entry_HomeTeamScore);
                TextView awayscore = (TextView) view.findViewById(R.id.list_item_entry_AwayTeamScore);
                TextView awayTeamName = (TextView) view.findViewById(R.id.list_item_entry_AwayTeamName);
                PushStatusActivity statusObj = new PushStatusActivity();

                // Every findViewById result is null-checked, so a layout lacking one of these ids
                // just leaves that field blank.
                if (match_status != null)
                {
                    // Status 2 or 3 shows the minute with an apostrophe, e.g. minute 67 becomes
                    // 67'; status 1 shows the kickoff time converted to local time; any other
                    // status shows the minute value as it is.
                    if(entryItem.getStatus()== 2 || entryItem.getStatus()== 3){
                        match_status.setText(entryItem.getMinute()+"'");}
                    else if (entryItem.getStatus()== 1)
                    {
                        match_status.setText(CommonUtils.toLocalTime(entryItem.getMatchTime()));}
                    else
                        match_status.setText(entryItem.getMinute());


                }
                if (statusBackground != null)
                {
                    // Statuses 2, 3 and 10 get the highlight colour; other rows keep the layout's
                    // own background.
                    if(entryItem.getStatus()== 2 || entryItem.getStatus()== 3 || entryItem.getStatus() == 10) {
                        statusBackground.setBackgroundColor(Color.parseColor("#FF7DD72F"));
                    }
                }
                if (hometeamname != null)
                {

                    hometeamname.setText(entryItem.getHomeTeamName());
                }

                if (homescore != null)
                {
                    homescore.setText(entryItem.getHomeScore());
                }
                if (awayscore != null)
                {
                    awayscore.setText(entryItem.getAwayScore());
                }

                if (awayTeamName != null)
                {
                    awayTeamName.setText(entryItem.getAwayTeamName());
                }



            }

        }

        return view;
    }
}
