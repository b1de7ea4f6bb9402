/*
 * Forwards each tab selection from a TabLayout to the match detail activity's ViewPager, so the
 * chosen tab's index becomes the shown page; unselect and reselect events do nothing.
 */
package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

class MatchTabListener implements TabLayout.OnTabSelectedListener {
    final MatchDetailActivity activity;
    MatchTabListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
