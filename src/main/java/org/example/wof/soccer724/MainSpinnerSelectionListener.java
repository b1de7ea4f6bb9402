package org.example.wof.soccer724;

/**
 * Reloads the match list when the filter spinner changes.
 */
class MainSpinnerSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    MainSpinnerSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int pos,
                               long id) {
        String item = parent.getItemAtPosition(pos).toString();
        // The spinner position becomes the filter id. The spinner order must match the cases "0"
        // to "3" in MatchListFragment.loadMatches.
        MainActivity.filterTypeId = Integer.toString(pos);
        MatchListFragment votingFragment;

        try {
            // Only page 0 is refreshed. A missing fragment is skipped, and a page of another type
            // throws a ClassCastException that is ignored.
            votingFragment = (MatchListFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:2131296633:" + activity.pager.getCurrentItem());

            if (activity.pager.getCurrentItem() == 0) {
                if (votingFragment != null) {
                    votingFragment.loadMatches(MainActivity.filterTypeId);
                }
            }
        }catch (ClassCastException e){
        }
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
