/*
 * Reloads standings when a round is picked. It reads the fragment's state through the
 * SpinnerDataResponseHandler it holds and calls loadStandings with season, league id, stage and
 * round.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;

class TeamStandingsRoundSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SpinnerDataResponseHandler owner;

    TeamStandingsRoundSpinnerListener(SpinnerDataResponseHandler spinnerDataResponseHandler) {
        this.owner = spinnerDataResponseHandler;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skipped until round labels exist. Stage and round come from both spinners' current
        // selections, mapped to ids by position.
        if (owner.fragment.roundNumbersByPosition != null) {
            // Both lookups use the static spinners' selected positions, not the position argument.
            // A position with no map entry yields null, which is passed on as is.
            String stageNumber = owner.fragment.stageIdsByPosition.get(TeamStandingsFragment.stageSpinner.getSelectedItemPosition());
            String roundNumber = owner.fragment.roundNumbersByPosition.get(TeamStandingsFragment.roundSpinner.getSelectedItemPosition());
            SportsDataFragment dataFragment = new SportsDataFragment();
            // Each selection builds a new SportsDataFragment that draws into the standings
            // fragment's rootView.
            dataFragment.loadStandings(owner.fragment.rootView, owner.fragment.getContext(), Integer.toString(owner.fragment.seasonId), owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                    stageNumber, roundNumber);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection, falls back to the stored stage and round numbers.
        SportsDataFragment dataFragment = new SportsDataFragment();
        // Runs even before round labels exist, since it reads selectedStage and selectedRound
        // rather than the maps.
        dataFragment.loadStandings(owner.fragment.rootView, owner.fragment.getContext(), Integer.toString(owner.fragment.seasonId), owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                Integer.toString(owner.fragment.selectedStage), Integer.toString(owner.fragment.selectedRound));
    }
}
