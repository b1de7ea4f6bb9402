package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

class LeagueTabListener implements TabLayout.c_2 {
    final LeagueActivity activity;

    LeagueTabListener(LeagueActivity leagueActivity) {
        this.activity = leagueActivity;
    }

    /**
     * Only this callback acts. It moves the view pager to the index the tab reports.
     */
    @Override
    public void c(TabLayout.f tab) {
        activity.viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void a(TabLayout.f tab) {
    }

    @Override
    public void b(TabLayout.f tab) {
    }
}
