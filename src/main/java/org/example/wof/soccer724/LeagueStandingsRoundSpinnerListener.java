/*
 * Works on the LeagueStandingsFragment behind its StageLoader. Each pick reads the current
 * positions of both static spinners, looks up their ids in the fragment's maps, and hands them to
 * a new SportsDataFragment together with the fragment's view, season id and league id.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reloads the league standings for the picked stage and round.
 */
class LeagueStandingsRoundSpinnerListener implements AdapterView.OnItemSelectedListener {
    final StageLoader owner;

    LeagueStandingsRoundSpinnerListener(StageLoader stageLoader) {
        this.owner = stageLoader;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skipped until the round map exists. Stage and round come from both spinners' current
        // selections, mapped to ids by position.
        if (owner.fragment.roundNumbersByPosition != null) {
            // The callback's position argument is not used. If a position has no entry in its map,
            // null is passed on as the stage or round.
            String stageNumber = owner.fragment.stageIdsByPosition.get(LeagueStandingsFragment.stageSpinner.getSelectedItemPosition());
            String roundNumber = owner.fragment.roundNumbersByPosition.get(LeagueStandingsFragment.roundSpinner.getSelectedItemPosition());
            SportsDataFragment dataFragment = new SportsDataFragment();
            dataFragment.loadStandings(owner.fragment.view, owner.fragment.getContext(), Integer.toString(owner.fragment.seasonId), owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                    stageNumber, roundNumber);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection, falls back to the stored stage and round numbers.
        SportsDataFragment dataFragment = new SportsDataFragment();
        // Unlike onItemSelected, this call does not wait for the round map to be loaded.
        dataFragment.loadStandings(owner.fragment.view, owner.fragment.getContext(), Integer.toString(owner.fragment.seasonId), owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                Integer.toString(owner.fragment.selectedStage), Integer.toString(owner.fragment.selectedRound));
    }
}
