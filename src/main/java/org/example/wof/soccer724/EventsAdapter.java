/*
 * Renders match events as rows with a minute, the player's name on the home or away side, and an
 * icon chosen by the event code. TeamInfo fields are reused for this: the id is shown as the
 * minute, the country string picks the side, the name is the player and the code selects the
 * drawable. The rest of the row layout is the same on both sides.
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

import org.example.wof.soccer724.model.TeamInfo;
import org.wofx.soccer724.R;

public class EventsAdapter extends ArrayAdapter<TeamInfo> {
    private Context context;
    /**
     * The same list handed to the superclass; getView indexes it directly.
     */
    private ArrayList<TeamInfo> events;
    private LayoutInflater inflater;

    public EventsAdapter(Context context, ArrayList<TeamInfo> objects) {
        super(context, 0, objects);
        this.context = context;
        this.events = objects;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamInfo detail = events.get(position);

        if (detail != null) {
            // Rows are inflated fresh on each call without reusing convertView. A null entry
            // returns the incoming convertView.
            convertView = inflater.inflate(R.layout.matchdetail_events_list_item_entry, null);

            TextView eventMinute = (TextView) convertView.findViewById(R.id.list_item_entry_EventMinute);
            TextView eventHomePlayerName = (TextView) convertView.findViewById(R.id.list_item_entry_HomePlayerName);
            ImageView eventImage = (ImageView) convertView.findViewById(R.id.list_item_entry_event_drawable);
            TextView eventAwayPlayerName = (TextView) convertView.findViewById(R.id.list_item_entry_AwayPlayerName);

            if (eventMinute != null){
                // The id carries the minute, so an id of 67 shows as 67'.
                eventMinute.setText(detail.getId() + "'");
            }

            // Any country value containing "home", such as "home" or "hometeam", puts the name on
            // the home side. Every other value, including an empty one, goes to the away side.
            // getCountry must not be null here, or contains throws.
            if (detail.getCountry().contains("home")) {
                if (eventHomePlayerName != null) {
                    eventHomePlayerName.setText(detail.getName());
                }

                if (eventAwayPlayerName != null) {
                    // The other side is set to empty text so the player's name appears on one side
                    // only.
                    eventAwayPlayerName.setText("");
                }

            }
            else {
                if (eventHomePlayerName != null) {
                    eventHomePlayerName.setText("");
                }

                if (eventAwayPlayerName != null) {
                    eventAwayPlayerName.setText(detail.getName());
                }
            }

            if (eventImage != null) {
                // A switch on a String compares with equals. Code "5", or any code not listed,
                // falls to default and shows the generic event drawable. getCode must not be null,
                // or the switch throws a NullPointerException.
                switch (detail.getCode()) {
                    case "2":
                        eventImage.setImageResource(R.drawable.penalty);
                        break;

                    case "1":
                        eventImage.setImageResource(R.drawable.own_goal);
                        break;

                    case "3":
                        eventImage.setImageResource(R.drawable.penalty_missed);
                        break;

                    case "0":
                        eventImage.setImageResource(R.drawable.goal);
                        break;

                    case "4":
                        eventImage.setImageResource(R.drawable.yellowcard);
                        break;

                    case "6":
                        eventImage.setImageResource(R.drawable.redcard);
                        break;

                    case "7":
                        eventImage.setImageResource(R.drawable.subs);
                        break;

                    default:
                        eventImage.setImageResource(R.drawable.event);
                        break;
                }
            }
        }

        return convertView;
    }
}
