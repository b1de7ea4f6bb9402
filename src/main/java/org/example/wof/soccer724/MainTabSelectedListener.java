package org.example.wof.soccer724;

import android.support.design.widget.TabLayout;

/**
 * Event triggered when a Tab is selected
 */
class MainTabSelectedListener implements TabLayout.c_2 {
    final MainActivity activity;


    MainTabSelectedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void c(TabLayout.f tab) {
        //show the page of the selected tab
        activity.pager.setCurrentItem(tab.c());
    }

    @Override
    public void a(TabLayout.f tab) {

    }

    @Override
    public void b(TabLayout.f tab) {
    }
}
