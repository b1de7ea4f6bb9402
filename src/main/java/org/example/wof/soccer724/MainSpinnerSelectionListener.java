/*
 * Reacts to a spinner choice by storing the chosen position as the shared filter id. When the
 * pager is on its first page, it also asks that page's MatchListFragment to rebuild its list with
 * that filter.
 */
package org.example.wof.soccer724;

import org.wofx.soccer724.R;

class MainSpinnerSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    MainSpinnerSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int pos,
                               long id) {
        String item = parent.getItemAtPosition(pos).toString();
        // Stored as a decimal string because loadMatches switches on strings; position 2 becomes
        // "2".
        MainActivity.filterTypeId = Integer.toString(pos);
        MatchListFragment matchListFragment;

        try {
            // The tag follows the form FragmentPagerAdapter gives its fragments, so this finds the
            // current page's fragment, or null if it was never created. If that page is not a
            // MatchListFragment, the cast throws and the catch below ignores it.
            matchListFragment = (MatchListFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + activity.pager.getCurrentItem());

            if (activity.pager.getCurrentItem() == 0) {
                if (matchListFragment != null) {
                    matchListFragment.loadMatches(MainActivity.filterTypeId);
                }
            }
        }catch (ClassCastException e){
        }
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
