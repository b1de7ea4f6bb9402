// Stand-in for the design library's android.support.design.widget.TabLayout: a horizontal LinearLayout of clickable
// TextViews, one per tab (Tab, short name f); tapping a tab selects it and tells the listener.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private final List<f> tabs = new ArrayList<f>();
    private f selectedTab;
    private int tabGravity = GRAVITY_FILL;
    private c_2 shortListener;
    private OnTabSelectedListener tabListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** newTab. */
    public Tab b() {
        return new Tab(this);
    }

    /** addTab: the first tab added is selected. */
    public void a(f tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, tabLayoutParams());
        if (selectedTab == null) {
            select(tab);
        }
    }

    /** GRAVITY_FILL gives every tab an equal share of the width. */
    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        for (f tab : tabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    public void setOnTabSelectedListener(c_2 listener) {
        shortListener = listener;
        tabListener = null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabListener = listener;
        shortListener = null;
    }

    private LayoutParams tabLayoutParams() {
        if (tabGravity == GRAVITY_FILL) {
            return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void select(f tab) {
        if (tab == selectedTab) {
            if (shortListener != null) {
                shortListener.b(tab);
            }
            if (tabListener != null) {
                tabListener.b((Tab) tab);
            }
            return;
        }
        f previous = selectedTab;
        selectedTab = tab;
        if (previous != null) {
            previous.showSelected(false);
            if (shortListener != null) {
                shortListener.a(previous);
            }
            if (tabListener != null) {
                tabListener.a((Tab) previous);
            }
        }
        tab.showSelected(true);
        if (shortListener != null) {
            shortListener.c(tab);
        }
        if (tabListener != null) {
            tabListener.c((Tab) tab);
        }
    }

    /** A tab (TabLayout.Tab, short name f). */
    public static class f {
        final TextView view;
        int position = -1;

        f(final TabLayout parent) {
            view = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setAllCaps(true);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    parent.select(f.this);
                }
            });
            showSelected(false);
        }

        /** setText. */
        public f b(CharSequence text) {
            view.setText(text);
            return this;
        }

        /** setText(string resource). */
        public f c(int resId) {
            return b(view.getResources().getText(resId));
        }

        /** getPosition. */
        public int c() {
            return position;
        }

        void showSelected(boolean selected) {
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setAlpha(selected ? 1f : 0.6f);
        }
    }

    /** The tab under its real name. */
    public static final class Tab extends f {

        Tab(TabLayout parent) {
            super(parent);
        }

        public int getPosition() {
            return c();
        }
    }

    /** Tab listener with f parameters (short name c_2): c selected, a unselected, b reselected. */
    public interface c_2 {
        void c(f tab);

        void a(f tab);

        void b(f tab);
    }

    /** Tab listener with Tab parameters: c selected, a unselected, b reselected. */
    public interface OnTabSelectedListener {
        void c(Tab tab);

        void a(Tab tab);

        void b(Tab tab);
    }

    /** The pager's page listener (TabLayoutOnPageChangeListener, short name g): selects the tab of the new page. */
    public static class g implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public g(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.tabs.size()
                    && tabLayout.tabs.get(position) != tabLayout.selectedTab) {
                tabLayout.select(tabLayout.tabs.get(position));
            }
        }
    }

    /** The pager's page listener under its real name. */
    public static class TabLayoutOnPageChangeListener extends g {

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            super(tabLayout);
        }
    }
}
