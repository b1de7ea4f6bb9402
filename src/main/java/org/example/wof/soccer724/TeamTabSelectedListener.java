package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

class TeamTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final TeamActivity activity;

    TeamTabSelectedListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }
}
