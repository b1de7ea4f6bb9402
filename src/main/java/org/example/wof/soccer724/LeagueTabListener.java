/*
 * Keeps the league screen's view pager in step with its tab bar by moving the pager to the
 * position of each newly selected tab.
 */
package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

class LeagueTabListener implements TabLayout.OnTabSelectedListener {
    final LeagueActivity activity;

    LeagueTabListener(LeagueActivity leagueActivity) {
        this.activity = leagueActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselecting and reselecting need no action, since the pager only follows the selected tab.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
