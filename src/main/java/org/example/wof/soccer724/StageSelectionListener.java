/*
 * Reacts to a choice in LeagueFixturesFragment's stage spinner. It finds the chosen stage's
 * rounds, fills the static round spinner with them, preselects the round flagged as current and
 * asks a new SportsDataFragment to load fixtures. All of this happens only when the fragment's
 * roundIds is already non-null and cachedRounds ends up non-empty; otherwise the selection changes
 * nothing.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.HashMap;

class StageSelectionListener implements AdapterView.OnItemSelectedListener {
    final StagesResponseHandler owner;

    StageSelectionListener(StagesResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Stays 0 when no round is flagged current. Index 0 is then selected, and "0" is passed as
        // the round to load.
        int currentRound = 0;
        // Reads the spinner's selected position rather than the position argument. stageIds holds
        // ids as strings, which are parsed for the comparison below.
        String stageId = this.owner.fragment.stageIds.get(LeagueFixturesFragment.stageSpinner.getSelectedItemPosition());
        if (this.owner.fragment.roundIds != null) {
            // When no stage id matches, cachedRounds keeps whatever it held before, and that list
            // is used below.
            for (int x = 0; x < this.owner.fragment.stages.size(); x++) {
                if (this.owner.fragment.stages.get(x).getStageId() == Integer.parseInt(stageId)) {
                    LeagueFixturesFragment leagueTabFragment = this.owner.fragment;
                    leagueTabFragment.cachedRounds = leagueTabFragment.stages.get(x).getRounds();
                }
            }
            if (this.owner.fragment.cachedRounds != null && this.owner.fragment.cachedRounds.size() > 0) {
                String[] roundLabels = new String[this.owner.fragment.cachedRounds.size()];
                HashMap<Integer, String> roundNumbers = new HashMap<>();
                for (int j = 0; j < this.owner.fragment.cachedRounds.size(); j++) {
                    // If several rounds are flagged current, the last one wins.
                    if (this.owner.fragment.cachedRounds.get(j).isCurrentRound()) {
                        currentRound = this.owner.fragment.cachedRounds.get(j).getRound();
                    }
                    roundNumbers.put(j, Integer.toString(this.owner.fragment.cachedRounds.get(j).getRound()));
                    // Labels are the round number plus ".hafta", so round 3 shows "3.hafta".
                    // roundNumbers maps each index to the plain number.
                    roundLabels[j] = Integer.toString(this.owner.fragment.cachedRounds.get(j).getRound()) + ".hafta";
                }
                // roundIds is replaced by index-to-number pairs, so rounds 1, 2 and 3 give 0→"1",
                // 1→"2" and 2→"3".
                this.owner.fragment.roundIds = roundNumbers;
                ArrayAdapter<String> roundsAdapter = new ArrayAdapter<>(this.owner.fragment.getContext(), android.R.layout.simple_spinner_item, roundLabels);
                roundsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                LeagueFixturesFragment.roundSpinner.setAdapter(roundsAdapter);
                int currentIndex = 0;
                // roundIds now holds this stage's rounds. Without a match, index 0 is used.
                for (int z = 0; z < this.owner.fragment.roundIds.size(); z++) {
                    if (Integer.toString(currentRound).equals(this.owner.fragment.roundIds.get(z))) {
                        currentIndex = z;
                    }
                }
                LeagueFixturesFragment.roundSpinner.setSelection(currentIndex);
                // A single round needs no round picker
                if (roundNumbers.size() <= 1) {
                    LeagueFixturesFragment.roundSpinner.setVisibility(View.GONE);
                } else {
                    LeagueFixturesFragment.roundSpinner.setVisibility(View.VISIBLE);
                }
                SportsDataFragment sportsDataFragment = new SportsDataFragment();
                // The stage id and current round are passed as strings, and the league id comes
                // from the fragment's EXTRA_LEAGUE_ID argument. Example: with rounds 1 to 3 and
                // round 2 current, the spinner shows index 1 and round "2" is requested.
                sportsDataFragment.loadFixtures(this.owner.fragment.rootView, this.owner.fragment.getContext(), Integer.toString(this.owner.fragment.seasonId), this.owner.fragment.getArguments().getString("EXTRA_LEAGUE_ID"), stageId, Integer.toString(currentRound));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
