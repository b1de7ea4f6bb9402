/*
 * Keeps the team screen's view pager in step with its tab bar by showing the page whose index
 * equals the selected tab's position; unselecting or reselecting a tab does nothing.
 */
package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

class TeamTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final TeamActivity activity;

    TeamTabSelectedListener(TeamActivity activity) {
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
