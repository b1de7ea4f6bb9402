/*
 * ArrayAdapter for a spinner of strings that draws both the closed spinner and its drop-down rows
 * from the nspinner_row layout, putting each item's text into the row's filterCategory view.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.wofx.soccer724.R;

public class FilterSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> items;
    LayoutInflater inflater;

    public FilterSpinnerAdapter(Context context, ArrayList<String> items) {
        super(context, R.layout.nspinner_row, items);

        this.context = context;
        this.items = items;

        inflater = (LayoutInflater) this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates a new row on every call and ignores convertView, so no view is recycled; passing
     * false for attachToRoot leaves it to the spinner to add the row to the parent.
     */
    public View getRowView(int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.nspinner_row, parent, false);

        TextView category = (TextView) row.findViewById(R.id.filterCategory);
        category.setText(items.get(position).toString());

        return row;
    }

    /**
     * Both overrides route to the same row builder, so the selected value and the drop-down
     * entries look the same.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }
}
