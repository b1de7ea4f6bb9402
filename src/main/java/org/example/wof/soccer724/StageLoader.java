/*
 * Handles the stages reply for the league standings tab. onSuccess parses the stage list with Gson
 * into LeagueStandingsFragment fields and fills the static stageSpinner with stage names and
 * roundSpinner with the current stage's rounds. It preselects the entries flagged current,
 * attaches both spinner listeners, then has a fresh SportsDataFragment load the standings for that
 * stage and round. All state lives on the fragment: stages, the label arrays, the position maps,
 * rounds, selectedStage and selectedRound. onFailure only counts 401 replies.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.ArrayAdapter;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.google.gson.Gson;

import org.example.wof.soccer724.model.StageItem;

import java.util.HashMap;

/**
 * Fills the stage and round spinners of the league standings tab and loads the standings of the
 * current stage and round.
 */
class StageLoader extends AsyncHttpResponseHandler {
    final LeagueStandingsFragment fragment;

    StageLoader(LeagueStandingsFragment standingsFragment) {
        this.fragment = standingsFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The bytes are decoded with the platform default charset, since none is given.
        String response = new String(responseBody);
        fragment.gson = new Gson();
        // Each stage carries its own rounds. The stage flagged current decides which rounds fill
        // the second spinner.
        fragment.stages = fragment.gson.fromJson(response, new StageListTypeToken(this).getType());
        // A null or empty stage list leaves every spinner and fragment field as it was.
        if (fragment.stages != null && fragment.stages.size() > 0) {
            fragment.stageLabels = new String[fragment.stages.size()];
            fragment.stageIdsByPosition = new HashMap<>();

            // Stays 0 when no stage id matches, so the first stage is selected.
            int currentStageOffset = 0;

            // If several stages are flagged current, the last one wins. If none is, selectedStage
            // and rounds keep their earlier values.
            for (int i = 0; i < fragment.stages.size(); i++) {
                if (fragment.stages.get(i).isCurrentStage()) {
                    fragment.selectedStage = fragment.stages.get(i).getStageId();
                    fragment.rounds = fragment.stages.get(i).getRounds();
                }
                // stageIdsByPosition maps spinner position to stage id string.
                fragment.stageIdsByPosition.put(i, Integer.toString(fragment.stages.get(i).getStageId()));
                fragment.stageLabels[i] = fragment.stages.get(i).getStageName();
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.stageLabels);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            LeagueStandingsFragment.stageSpinner.setAdapter(dataAdapter);

            // Preselect the current stage
            for (int i = 0; i < fragment.stageIdsByPosition.size(); i++) {
                // Example: stages with ids 10, 11 and 12, with 11 current, give the map {0:"10",
                // 1:"11", 2:"12"}. The loop matches at position 1, so position 1 is selected.
                if (Integer.toString(fragment.selectedStage).equals(fragment.stageIdsByPosition.get(i))) {
                    currentStageOffset = i;
                }
            }
            LeagueStandingsFragment.stageSpinner.setSelection(currentStageOffset);
            // A single stage hides the stage spinner.
            if (fragment.stageIdsByPosition.size() <= 1) {
                LeagueStandingsFragment.stageSpinner.setVisibility(View.GONE);
            } else {
                LeagueStandingsFragment.stageSpinner.setVisibility(View.VISIBLE);
            }
            LeagueStandingsFragment.stageSpinner.setOnItemSelectedListener(new LeagueStandingsStageSpinnerListener(this));

            // Without rounds for the current stage, no round spinner is filled and no standings
            // load here.
            if (fragment.rounds != null && fragment.rounds.size() > 0) {
                fragment.roundLabels = new String[fragment.rounds.size()];
                // Both spinner listeners skip their work while this map is null.
                fragment.roundNumbersByPosition = new HashMap<>();
                for (int i = 0; i < fragment.rounds.size(); i++) {
                    if (fragment.rounds.get(i).isCurrentRound()) {
                        // Rounds follow the same rule as stages: the last round flagged current
                        // wins, and with none flagged, selectedRound keeps its earlier value.
                        fragment.selectedRound = fragment.rounds.get(i).getRound();
                    }
                    fragment.roundNumbersByPosition.put(i, Integer.toString(fragment.rounds.get(i).getRound()));
                    // Round 12 is shown as "12.hafta".
                    fragment.roundLabels[i] = Integer.toString(fragment.rounds.get(i).getRound()) + ".hafta";
                }
                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.roundLabels);
                dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                LeagueStandingsFragment.roundSpinner.setAdapter(dataAdapter2);

                // Preselect the current round
                int currentRoundOffset = 0;
                // Same lookup as for stages: round numbers 1, 2 and 3 with round 3 current yield
                // offset 2. With no match, the first round is selected.
                for (int i = 0; i < fragment.roundNumbersByPosition.size(); i++) {
                    if (Integer.toString(fragment.selectedRound).equals(fragment.roundNumbersByPosition.get(i))) {
                        currentRoundOffset = i;
                    }
                }
                LeagueStandingsFragment.roundSpinner.setSelection(currentRoundOffset);
                LeagueStandingsFragment.roundSpinner.setOnItemSelectedListener(new LeagueStandingsRoundSpinnerListener(this));
                // A new SportsDataFragment is created only to run loadStandings. It is handed the
                // standings fragment's view and context to work with.
                SportsDataFragment sportsDataFragment = new SportsDataFragment();
                // The first standings load uses the preselected stage and round.
                sportsDataFragment.loadStandings(fragment.view, fragment.getContext(), Integer.toString(fragment.seasonId), fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                        Integer.toString(fragment.selectedStage), Integer.toString(fragment.selectedRound));
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Counts unauthorized responses, up to five
        if (statusCode == 401) {
            // The counter stops at 5, so it stays between 0 and 5; other failure codes change
            // nothing.
            if (fragment.stagesRequestCount < 5) {
                ++fragment.stagesRequestCount;
            }
        }
    }
}
