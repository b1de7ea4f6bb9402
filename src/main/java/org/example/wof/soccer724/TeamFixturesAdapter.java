/*
 * Renders the team fixture list, whose entries are either SectionItem date headers or MatchItem
 * rows, both seen through ListEntry. getView checks isSection on each entry and inflates the
 * matching layout. It then fills either the header text or the match date, team names and scores.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.MatchItem;
import org.wofx.soccer724.R;

public class TeamFixturesAdapter extends ArrayAdapter<ListEntry> {
    private Context context;
    private ArrayList<ListEntry> items;
    private LayoutInflater inflater;

    public TeamFixturesAdapter(Context context, ArrayList<ListEntry> items) {
        // Resource id 0 is passed because getView inflates its own layouts and never uses the
        // ArrayAdapter default.
        super(context, 0, items);
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListEntry entry = items.get(position);
        if (entry != null) {
            if (entry.isSection()) {
                SectionItem item = (SectionItem) entry;
                // A fresh view is inflated on every call and convertView is ignored, so a recycled
                // header is never reused as a match row or the other way round. Inflating with a
                // null parent means the root layout params from the XML are not applied.
                convertView = inflater.inflate(R.layout.fixtures_list_item_section, null);
                // Setting a click listener, even a null one, makes the header view clickable. The
                // header then takes taps itself, and the list's item click listener does not fire
                // for headers.
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
                convertView.setLongClickable(false);
                final TextView sectionView = (TextView) convertView.findViewById(R.id.list_item_section_text);
                sectionView.setText(item.getName());
            } else {
                // Every view lookup below is checked for null, so a layout without one of these
                // ids just leaves that field empty.
                MatchItem item = (MatchItem) entry;
                convertView = inflater.inflate(R.layout.team_fixture_list_item_entry, null);
                final TextView matchDate = (TextView) convertView.findViewById(R.id.list_item_entry_Match_Date);
                final TextView homeTeamName = (TextView) convertView.findViewById(R.id.list_item_entry_HomeTeamName);
                final TextView homeTeamScore = (TextView) convertView.findViewById(R.id.list_item_entry_HomeTeamScore);
                final TextView awayTeamScore = (TextView) convertView.findViewById(R.id.list_item_entry_AwayTeamScore);
                final TextView awayTeamName = (TextView) convertView.findViewById(R.id.list_item_entry_AwayTeamName);
                if (matchDate != null) {
                    matchDate.setText(CommonUtils.formatTime(item.getMatchDate()));
                }
                if (homeTeamName != null) {
                    homeTeamName.setText(item.getHomeTeam());
                }
                if (homeTeamScore != null) {
                    homeTeamScore.setText(item.getHomeTeamScore());
                }
                if (awayTeamScore != null) {
                    awayTeamScore.setText(item.getAwayTeamScore());
                }
                if (awayTeamName != null) {
                    awayTeamName.setText(item.getAwayTeam());
                }
            }
        }
        return convertView;
    }

}
