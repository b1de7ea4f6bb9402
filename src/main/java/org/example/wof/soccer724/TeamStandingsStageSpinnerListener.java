/*
 * Rebuilds the round spinner when a stage is picked. It finds the chosen stage in the fragment's
 * stages list, turns its rounds into labels and a position-to-round map, selects the stage's
 * current round, then loads standings for that stage and round. All state lives on the fragment
 * reached through the handler, and the spinners are the fragment's static ones.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.HashMap;

class TeamStandingsStageSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SpinnerDataResponseHandler owner;

    TeamStandingsStageSpinnerListener(SpinnerDataResponseHandler spinnerDataResponseHandler) {
        this.owner = spinnerDataResponseHandler;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the stage spinner's own selection rather than the position argument. stageIdsByPosition
        // maps that position to a stage id string.
        String stageNumber = owner.fragment.stageIdsByPosition.get(TeamStandingsFragment.stageSpinner.getSelectedItemPosition());
        // Nothing happens until round labels have been loaded once.
        if (owner.fragment.roundNumbersByPosition != null) {
            // Every stage is checked, so if two share an id the later one's rounds are kept.
            for (int i = 0; i < owner.fragment.stages.size(); i++) {

                // parseInt throws on a non-numeric id. If no stage matches, selectedStageRounds keeps the
                // previous stage's rounds.
                if (owner.fragment.stages.get(i).getStageId() == Integer.parseInt(stageNumber)) {
                    owner.fragment.selectedStageRounds = owner.fragment.stages.get(i).getRounds();
                }
            }
            if (owner.fragment.selectedStageRounds != null && owner.fragment.selectedStageRounds.size() > 0) {
                // roundLabels and roundNumbers share indexes: spinner position i is round i of the
                // stage's list, in list order.
                String[] roundLabels = new String[owner.fragment.selectedStageRounds.size()];
                HashMap<Integer, String> roundNumbers = new HashMap<>();
                int currentRoundId = 0;
                int currentRoundOffset = 0;
                for (int i = 0; i < owner.fragment.selectedStageRounds.size(); i++) {
                    // When several rounds are flagged current, the last one wins. With none, round
                    // 0 is requested.
                    if (owner.fragment.selectedStageRounds.get(i).isCurrentRound()) {
                        currentRoundId = owner.fragment.selectedStageRounds.get(i).getRound();
                    }
                    roundNumbers.put(i, Integer.toString(owner.fragment.selectedStageRounds.get(i).getRound()));
                    // Round 7 is shown as "7.hafta".
                    roundLabels[i] = Integer.toString(owner.fragment.selectedStageRounds.get(i).getRound()) + ".hafta";
                }
                // The map is replaced before the round spinner gets its new adapter, so round
                // lookups by position match the new labels.
                owner.fragment.roundNumbersByPosition = roundNumbers;
                // Standard platform layouts are used for the closed spinner and its dropdown.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(owner.fragment.getContext(), android.R.layout.simple_spinner_item, roundLabels);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                TeamStandingsFragment.roundSpinner.setAdapter(dataAdapter);

                // Finds the spinner position holding currentRoundId by string compare; with no
                // match, position 0 stays selected. Example: rounds 5, 6, 7 with 6 current give
                // offset 1.
                for (int i = 0; i < owner.fragment.roundNumbersByPosition.size(); i++) {
                    if (Integer.toString(currentRoundId).equals(owner.fragment.roundNumbersByPosition.get(i))) {
                        currentRoundOffset = i;
                    }
                }
                TeamStandingsFragment.roundSpinner.setSelection(currentRoundOffset);
                // A stage with a single round hides the round spinner.
                if (roundNumbers.size() <= 1) {
                    TeamStandingsFragment.roundSpinner.setVisibility(View.GONE);
                } else {
                    TeamStandingsFragment.roundSpinner.setVisibility(View.VISIBLE);
                }

                // Standings reload for the chosen stage at its current round.
                SportsDataFragment dataFragment = new SportsDataFragment();
                // The round sent is currentRoundId, not whatever the round spinner shows.
                dataFragment.loadStandings(owner.fragment.rootView, owner.fragment.getContext(), Integer.toString(owner.fragment.seasonId), owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                        stageNumber, Integer.toString(currentRoundId));

            }
        }

    }

    /**
     * Nothing is reloaded when the stage selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
