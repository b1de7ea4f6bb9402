// Stand-in for the design library's android.support.design.widget.TabLayout: a horizontal LinearLayout of clickable
// TextViews, one per tab; tapping a tab selects it and tells the listener.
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

/**
 * Tabs are direct children here, so getChildAt(i) is tab i; the library's TabLayout is a
 * HorizontalScrollView whose only child is the strip holding the tab views.
 */
public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private final List<Tab> tabs = new ArrayList<Tab>();
    private Tab selectedTab;
    private int tabGravity = GRAVITY_FILL;
    private OnTabSelectedListener tabListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** The first tab added is selected. */
    public void addTab(Tab tab) {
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
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabListener = listener;
    }

    /**
     * Any gravity other than 0 gives tabs their own width; this stub defines no GRAVITY_CENTER
     * constant, which the library has.
     */
    private LayoutParams tabLayoutParams() {
        if (tabGravity == GRAVITY_FILL) {
            return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void select(Tab tab) {
        if (tab == selectedTab) {
            if (tabListener != null) {
                tabListener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = selectedTab;
        selectedTab = tab;
        if (previous != null) {
            previous.showSelected(false);
            if (tabListener != null) {
                tabListener.onTabUnselected(previous);
            }
        }
        tab.showSelected(true);
        if (tabListener != null) {
            tabListener.onTabSelected(tab);
        }
    }

    public static class Tab {
        final TextView view;
        int position = -1;

        Tab(final TabLayout parent) {
            view = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setAllCaps(true);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    parent.select(Tab.this);
                }
            });
            showSelected(false);
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Tab setText(int resId) {
            return setText(view.getResources().getText(resId));
        }

        public int getPosition() {
            return position;
        }

        void showSelected(boolean selected) {
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // Selection shows as bold text at full opacity, with no indicator line under the tab
            // as the library draws.
            view.setAlpha(selected ? 1f : 0.6f);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** The pager's page listener: selects the tab of the new page. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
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
}
