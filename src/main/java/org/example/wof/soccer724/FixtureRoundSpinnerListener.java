/*
 * Reloads a league's fixtures when the stage or round spinner changes. It calls loadFixtures on a
 * new SportsDataFragment with the season, league, stage and round ids taken from the
 * LeagueFixturesFragment held by the StagesResponseHandler, passing every id as a String.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hafta seçimi değiştiğinde fikstürü yeniden yükler.
 */
class FixtureRoundSpinnerListener implements AdapterView.OnItemSelectedListener {

    final StagesResponseHandler handler;

    FixtureRoundSpinnerListener(StagesResponseHandler handler) {
        this.handler = handler;
    }

    /**
     * Reloads fixtures using the stage and round ids last stored on the fragment.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The new SportsDataFragment is used only to call loadFixtures, and it receives the league
        // fragment's rootView and context as arguments.
        SportsDataFragment fixtureFragment = new SportsDataFragment();
        LeagueFixturesFragment fragment = handler.fragment;
        fixtureFragment.loadFixtures(fragment.rootView, fragment.getContext(),
                Integer.toString(handler.fragment.seasonId),
                handler.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                Integer.toString(handler.fragment.selectedStageId),
                Integer.toString(handler.fragment.selectedRoundId));
    }

    /**
     * Both ids are read from the static spinners' current positions, not from the parent argument.
     * Nothing happens until the stage response has filled roundIds. stageIds and roundIds are
     * keyed by spinner position.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        LeagueFixturesFragment fragment = handler.fragment;
        if (fragment.roundIds != null) {
            // The stage id is read together with the round id even when only one spinner changed,
            // so both values always reflect the current pair of selections.
            String selectedStageId = fragment.stageIds.get(LeagueFixturesFragment.stageSpinner.getSelectedItemPosition());
            String selectedRoundId = handler.fragment.roundIds.get(LeagueFixturesFragment.roundSpinner.getSelectedItemPosition());
            // The league id is read from the fragment's EXTRA_LEAGUE_ID argument, so the fragment
            // must have been created with that argument.
            SportsDataFragment fixtureFragment = new SportsDataFragment();
            LeagueFixturesFragment current = handler.fragment;
            fixtureFragment.loadFixtures(current.rootView, current.getContext(),
                    Integer.toString(handler.fragment.seasonId),
                    handler.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                    selectedStageId,
                    selectedRoundId);
        }
    }
}
