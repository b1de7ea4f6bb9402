/*
 * Turns a tab tap into a page change on MainActivity's pager by using the tab's index as the page
 * position, so tab order and page order must agree.
 */
package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

/**
 * Event triggered when a Tab is selected
 */
class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;


    MainTabSelectedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //show the page of the selected tab
        activity.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
