/*
 * Works on state owned by the LeagueStandingsFragment behind the StageLoader. It reads stages and
 * stageIdsByPosition, replaces selectedStageRounds and roundNumbersByPosition, and sets the
 * adapter and selection of the static round spinner, whose own listener reads the new map
 * afterwards.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.HashMap;

/**
 * When a stage is picked on the league standings tab, fills the round spinner with that stage's
 * rounds, preselects its current round and loads its standings.
 */
class LeagueStandingsStageSpinnerListener implements AdapterView.OnItemSelectedListener {
    final StageLoader owner;

    LeagueStandingsStageSpinnerListener(StageLoader stageLoader) {
        this.owner = stageLoader;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The map must have an entry for the current position, because Integer.parseInt below
        // throws on a null or non-numeric id.
        String stageNumber = owner.fragment.stageIdsByPosition.get(LeagueStandingsFragment.stageSpinner.getSelectedItemPosition());
        // Nothing happens until the round map has been loaded once.
        if (owner.fragment.roundNumbersByPosition != null) {
            // This scans for the stage by id. If several stages share the id, the last one wins.
            // If none matches, selectedStageRounds keeps the rounds from the previous pick.
            for (int i = 0; i < owner.fragment.stages.size(); i++) {
                if (owner.fragment.stages.get(i).getStageId() == Integer.parseInt(stageNumber)) {
                    owner.fragment.selectedStageRounds = owner.fragment.stages.get(i).getRounds();
                }
            }
            if (owner.fragment.selectedStageRounds != null && owner.fragment.selectedStageRounds.size() > 0) {
                String[] roundLabels = new String[owner.fragment.selectedStageRounds.size()];
                HashMap<Integer, String> roundNumbers = new HashMap<>();
                // Both stay 0 when no round is flagged current, so the first entry is selected and
                // standings are requested with round "0". When several rounds are flagged, the
                // last one wins.
                int currentRoundId = 0;
                int currentRoundOffset = 0;
                for (int i = 0; i < owner.fragment.selectedStageRounds.size(); i++) {
                    if (owner.fragment.selectedStageRounds.get(i).isCurrentRound()) {
                        currentRoundId = owner.fragment.selectedStageRounds.get(i).getRound();
                        currentRoundOffset = i;
                    }
                    roundNumbers.put(i, Integer.toString(owner.fragment.selectedStageRounds.get(i).getRound()));
                    // Example: rounds 1, 2 and 3 with round 2 current give the labels 1.hafta,
                    // 2.hafta and 3.hafta, the map {0:"1", 1:"2", 2:"3"}, an offset of 1 and a
                    // round id of 2.
                    roundLabels[i] = Integer.toString(owner.fragment.selectedStageRounds.get(i).getRound()) + ".hafta";
                }
                // The round spinner now shows this stage's rounds, so its position map follows.
                owner.fragment.roundNumbersByPosition = roundNumbers;
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(owner.fragment.getContext(), android.R.layout.simple_spinner_item, roundLabels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                LeagueStandingsFragment.roundSpinner.setAdapter(dataAdapter);
                LeagueStandingsFragment.roundSpinner.setSelection(currentRoundOffset);
                // A stage with a single round hides the round spinner.
                if (roundNumbers.size() <= 1) {
                    LeagueStandingsFragment.roundSpinner.setVisibility(View.GONE);
                } else {
                    LeagueStandingsFragment.roundSpinner.setVisibility(View.VISIBLE);
                }

                SportsDataFragment dataFragment = new SportsDataFragment();
                // The round id is passed directly instead of being read back from the spinner, so
                // this load does not depend on the selection above having taken effect.
                dataFragment.loadStandings(owner.fragment.view, owner.fragment.getContext(), Integer.toString(owner.fragment.seasonId), owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                        stageNumber, Integer.toString(currentRoundId));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
