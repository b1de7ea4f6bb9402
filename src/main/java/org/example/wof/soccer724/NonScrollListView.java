/*
 * A ListView that measures itself to the full height of its rows, so it never needs to scroll on
 * its own inside a scrolling parent.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with the largest possible height so every row is shown without scrolling
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, heightSpec);
        // Copies the measured height into the layout params, so the view must already have layout
        // params when it is measured.
        getLayoutParams().height = getMeasuredHeight();
    }

}
