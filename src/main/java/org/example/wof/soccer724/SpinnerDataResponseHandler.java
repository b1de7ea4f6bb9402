/*
 * Handles the reply to the team standings stage request: it parses the stage list, fills the stage
 * spinner and, when the current stage has rounds, the round spinner, then starts loading the
 * standings. Results go into the fragment's fields and its static spinners, so the spinner
 * listeners attached here read the same state. Standings are requested only when the current stage
 * has rounds.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.google.gson.Gson;

import java.util.HashMap;

import org.wofx.soccer724.R;

class SpinnerDataResponseHandler extends AsyncHttpResponseHandler {
    final TeamStandingsFragment fragment;

    SpinnerDataResponseHandler(TeamStandingsFragment standingsFragment2) {
        this.fragment = standingsFragment2;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String response = new String(responseBody);
        fragment.gson = new Gson();
        // TeamStageListType supplies the generic list type Gson needs; a body that is not valid
        // JSON throws from fromJson and nothing below runs.
        fragment.stages = fragment.gson.fromJson(response, new TeamStageListType(this).getType());
        // A null or empty stage list leaves both spinners and the standings untouched.
        if (fragment.stages != null && fragment.stages.size() > 0) {
            fragment.stageNames = new String[fragment.stages.size()];
            fragment.stageIdsByPosition = new HashMap<>();

            int currentStageOffset = 0;

            for (int i = 0; i < fragment.stages.size(); i++) {
                // If several stages are flagged current the last one wins; if none is,
                // selectedStage and rounds keep their earlier values.
                if (fragment.stages.get(i).isCurrentStage()) {
                    fragment.selectedStage = fragment.stages.get(i).getStageId();
                    fragment.rounds = fragment.stages.get(i).getRounds();
                }
                // stageIdsByPosition maps spinner position to stage id string, for example position 0 to
                // "3".
                fragment.stageIdsByPosition.put(i, Integer.toString(fragment.stages.get(i).getStageId()));
                fragment.stageNames[i] = fragment.stages.get(i).getStageName();
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.stageNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            TeamStandingsFragment.stageSpinner.setAdapter(dataAdapter);

            // Preselect the current stage
            for (int i = 0; i < fragment.stageIdsByPosition.size(); i++) {
                if (Integer.toString(fragment.selectedStage).equals(fragment.stageIdsByPosition.get(i))) {
                    currentStageOffset = i;
                }
            }
            TeamStandingsFragment.stageSpinner.setSelection(currentStageOffset);
            // With a single stage there is nothing to choose, so the spinner is hidden.
            if (fragment.stageIdsByPosition.size() <= 1) {
                TeamStandingsFragment.stageSpinner.setVisibility(View.GONE);
            } else {
                TeamStandingsFragment.stageSpinner.setVisibility(View.VISIBLE);
            }
            // The listener is attached only after the adapter and the preselection are in place.
            TeamStandingsFragment.stageSpinner.setOnItemSelectedListener(new TeamStandingsStageSpinnerListener(this));

            // Without rounds for the current stage, neither the round spinner nor the standings
            // are loaded here.
            if (fragment.rounds != null && fragment.rounds.size() > 0) {
                fragment.roundNames = new String[fragment.rounds.size()];
                fragment.roundNumbersByPosition = new HashMap<>();
                for (int i = 0; i < fragment.rounds.size(); i++) {
                    if (fragment.rounds.get(i).isCurrentRound()) {
                        // The last flagged round wins.
                        fragment.selectedRound = fragment.rounds.get(i).getRound();

                    }
                    fragment.roundNumbersByPosition.put(i, Integer.toString(fragment.rounds.get(i).getRound()));
                    // Round 12 is shown as "12.hafta", and roundNumbersByPosition keeps "12" at the same
                    // position.
                    fragment.roundNames[i] = Integer.toString(fragment.rounds.get(i).getRound()) + ".hafta";
                }
                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.roundNames);
                dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                TeamStandingsFragment.roundSpinner.setAdapter(dataAdapter2);

                // Preselect the current round
                int currentRoundOffset = 0;
                for (int i = 0; i < fragment.roundNumbersByPosition.size(); i++) {
                    // As with stages, a selectedRound that matches no entry leaves the first round
                    // selected.
                    if (Integer.toString(fragment.selectedRound).equals(fragment.roundNumbersByPosition.get(i))) {
                        currentRoundOffset = i;
                    }
                }
                TeamStandingsFragment.roundSpinner.setSelection(currentRoundOffset);
                TeamStandingsFragment.roundSpinner.setOnItemSelectedListener(new TeamStandingsRoundSpinnerListener(this));
                // Every id is passed as a string, and the league id comes from the fragment's
                // arguments, which must hold EXTRA_LEAGUE_ID.
                SportsDataFragment sportsDataFragment = new SportsDataFragment();
                sportsDataFragment.loadStandings(fragment.rootView, fragment.getContext(), Integer.toString(fragment.seasonId), fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                        Integer.toString(fragment.selectedStage), Integer.toString(fragment.selectedRound));
            }
        }
    }

    /**
     * Runs for a non-success status or a network error; only a 401 changes any state.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Counts unauthorized responses, up to five
        if (statusCode == 401) {

            if (fragment.stagesRequestCount < 5) {
                ++fragment.stagesRequestCount;
            }
        }
        // Nothing is retried, so the user is told the stages could not be loaded
        Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.string_anerroroccurred), Toast.LENGTH_LONG).show();
    }


}
