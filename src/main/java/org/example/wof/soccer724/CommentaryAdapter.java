/*
 * Shows match commentary, one row per comment with its minute, its text and an icon. The icon
 * depends on the comment's numeric type: type 12 gets the goal drawable and every other type gets
 * the blank one.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.example.wof.soccer724.model.CommentItem;
import org.wofx.soccer724.R;

public class CommentaryAdapter extends ArrayAdapter<CommentItem> {
    private Context context;
    private List<CommentItem> commentaries;
    private LayoutInflater inflater;

    public CommentaryAdapter(Context context, List<CommentItem> objects) {
        super(context, 0, objects);
        this.context = context;
        this.commentaries = objects;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItem details = commentaries.get(position);
        // Filled only when the icon view exists. It holds the type as text for the comparison
        // below.
        String type = "";

        if (details != null) {
            // A fresh row is inflated on every call and convertView is not reused. For a null
            // comment the incoming convertView is returned as is.
            convertView = inflater.inflate(R.layout.matchdetail_commentaries_list_item_entry, null);

            TextView commentTime = (TextView) convertView.findViewById(R.id.list_item_entry_Comment_Minute);
            TextView commentText = (TextView) convertView.findViewById(R.id.list_item_entry_Comment_Text);
            ImageView commentaryImg = (ImageView) convertView.findViewById(R.id.list_item_entry_commentary_icon);

            if (commentTime != null){
                // An apostrophe is appended to the minute, so 45 shows as 45'.
                commentTime.setText(details.getMinute() + "'");
            }

            if (commentText != null) {
                commentText.setText(details.getComment());
            }

            if (commentaryImg != null) {
                type = Integer.toString(details.getType());

                // check type here
                if (type.equals("12")) {
                    // is a goal
                    commentaryImg.setImageResource(R.drawable.goal);
                }
                else {
                    // Any type other than 12, for example 4, ends up here and shows the blank
                    // drawable.
                    commentaryImg.setImageResource(R.drawable.blank);
                }
            }
        }

        return convertView;
    }
}
