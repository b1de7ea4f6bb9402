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
    final StandingsFragment fragment;

    StageLoader(StandingsFragment standingsFragment) {
        this.fragment = standingsFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        fragment.gson = new Gson();
        // Each stage carries its own rounds. The stage flagged current decides which rounds fill
        // the second spinner.
        fragment.stages = fragment.gson.fromJson(response, new StageListTypeToken(this).getType());
        if (fragment.stages != null && fragment.stages.size() > 0) {
            fragment.stageLabels = new String[fragment.stages.size()];
            fragment.stageNames = new HashMap<>();

            int currentStageOffset = 0;

            for (int i = 0; i < fragment.stages.size(); i++) {
                if (fragment.stages.get(i).isCurrentStage()) {
                    fragment.selectedStage = fragment.stages.get(i).getStageId();
                    fragment.standingRows = fragment.stages.get(i).getRounds();
                }
                // stageNames maps spinner position to stage id string.
                fragment.stageNames.put(i, Integer.toString(fragment.stages.get(i).getStageId()));
                fragment.stageLabels[i] = fragment.stages.get(i).getStageName();
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.stageLabels);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            StandingsFragment.stageSpinner.setAdapter(dataAdapter);

            // Preselect the current stage
            for (int i = 0; i < fragment.stageNames.size(); i++) {
                if (Integer.toString(fragment.selectedStage).equals(fragment.stageNames.get(i))) {
                    currentStageOffset = i;
                }
            }
            StandingsFragment.stageSpinner.setSelection(currentStageOffset);
            // A single stage hides the stage spinner.
            if (fragment.stageNames.size() <= 1) {
                StandingsFragment.stageSpinner.setVisibility(View.GONE);
            } else {
                StandingsFragment.stageSpinner.setVisibility(View.VISIBLE);
            }
            StandingsFragment.stageSpinner.setOnItemSelectedListener(new LeagueSpinnerListener2(this));

            // Without rounds for the current stage, no round spinner is filled and no standings
            // load here.
            if (fragment.standingRows != null && fragment.standingRows.size() > 0) {
                fragment.roundLabels = new String[fragment.standingRows.size()];
                // Both spinner listeners skip their work while this map is null.
                fragment.roundNames = new HashMap<>();
                for (int i = 0; i < fragment.standingRows.size(); i++) {
                    if (fragment.standingRows.get(i).isCurrentRound()) {
                        fragment.selectedRound = fragment.standingRows.get(i).getRound();
                    }
                    fragment.roundNames.put(i, Integer.toString(fragment.standingRows.get(i).getRound()));
                    // Round 12 is shown as "12.hafta".
                    fragment.roundLabels[i] = Integer.toString(fragment.standingRows.get(i).getRound()) + ".hafta";
                }
                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.roundLabels);
                dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                StandingsFragment.roundSpinner.setAdapter(dataAdapter2);

                // Preselect the current round
                int currentRoundOffset = 0;
                for (int i = 0; i < fragment.roundNames.size(); i++) {
                    if (Integer.toString(fragment.selectedRound).equals(fragment.roundNames.get(i))) {
                        currentRoundOffset = i;
                    }
                }
                StandingsFragment.roundSpinner.setSelection(currentRoundOffset);
                StandingsFragment.roundSpinner.setOnItemSelectedListener(new WeekSpinnerListener2(this));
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
            if (fragment.selectedIndex < 5) {
                ++fragment.selectedIndex;
            }
        }
    }
}
