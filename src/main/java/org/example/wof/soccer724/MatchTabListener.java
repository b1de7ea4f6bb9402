package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

class MatchTabListener implements TabLayout.OnTabSelectedListener {
    final MatchDetailActivity activity;
    MatchTabListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.c());

    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

}
