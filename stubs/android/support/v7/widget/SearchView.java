// Stand-in for the support library's android.support.v7.widget.SearchView: the framework android.widget.SearchView
// ((Context) is the constructor a menu action view is made with).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
