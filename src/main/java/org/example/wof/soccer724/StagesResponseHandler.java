/*
 * Parses a league's stage list from the server, fills the fragment's stage spinner, then fills the
 * round spinner from the current stage's rounds, and finally loads fixtures for the chosen stage
 * and round. All results go into fields of the owning fragment, while both spinners are static
 * fields of LeagueFixturesFragment. Rounds depend on the stage step having set rounds, and
 * fixtures load only when the current stage has at least one round.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.ArrayAdapter;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Bahsedilen ligdeki sezonun aşamaları diye hazırlanan bir sınıfız.
 */
class StagesResponseHandler extends AsyncHttpResponseHandler {

    final LeagueFixturesFragment fragment;

    StagesResponseHandler(LeagueFixturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonData) {
        // Bytes are decoded with the platform's default charset.
        String jsonStageItems = new String(jsonData);

        fragment.gson = new Gson();

        // Gson returns null for an empty body, which the size check below then skips.
        fragment.stages = fragment.gson.fromJson(jsonStageItems, new StagesTypeToken(this).getType());

        if (fragment.stages != null && fragment.stages.size() > 0) {
            fragment.stageNames = new String[fragment.stages.size()];
            fragment.stageIds = new HashMap<Integer, String>();

            for (int i = 0; i < fragment.stages.size(); i++) {
                // When several stages are flagged current, the last one wins; when none is,
                // selectedStageId and rounds keep whatever values the fragment already had.
                if (fragment.stages.get(i).isCurrentStage()) {
                    fragment.selectedStageId = fragment.stages.get(i).getStageId();
                    fragment.rounds = fragment.stages.get(i).getRounds();
                }
                // Keys run 0 to size-1, so each key is also the spinner position of the name at
                // the same index in stageNames.
                fragment.stageIds.put(i, Integer.toString(fragment.stages.get(i).getStageId()));
                fragment.stageNames[i] = fragment.stages.get(i).getStageName();
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(fragment.getContext(),
                    android.R.layout.simple_spinner_item, fragment.stageNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            LeagueFixturesFragment.stageSpinner.setAdapter(adapter);

            int currentStageIndex = 0;
            // Ids are compared as strings. Example: selectedStageId 42 with stageIds
            // {0:"17",1:"42"} gives index 1; with no match the index stays 0.
            for (int x = 0; x < fragment.stageIds.size(); x++) {

                if (Integer.toString(fragment.selectedStageId).equals(fragment.stageIds.get(x))) {
                    currentStageIndex = x;
                }
            }
            LeagueFixturesFragment.stageSpinner.setSelection(currentStageIndex);

            // With a single stage there is nothing to choose, so the spinner is hidden.
            if (fragment.stageIds.size() <= 1) {

                LeagueFixturesFragment.stageSpinner.setVisibility(View.GONE);
            } else {
                LeagueFixturesFragment.stageSpinner.setVisibility(View.VISIBLE);
            }

            LeagueFixturesFragment.stageSpinner.setOnItemSelectedListener(new StageSelectionListener(this));

            //Load rounds
            if (fragment.rounds != null && fragment.rounds.size() > 0) {

                fragment.roundNames = new String[fragment.rounds.size()];

                fragment.roundIds = new HashMap<Integer, String>();

                for (int i = 0; i < fragment.rounds.size(); i++) {
                    if (fragment.rounds.get(i).isCurrentRound()) {
                        // The same last-flag-wins rule applies to rounds.
                        fragment.selectedRoundId = fragment.rounds.get(i).getRound();
                    }
                    fragment.roundIds.put(i, Integer.toString(fragment.rounds.get(i).getRound()));
                    // A label is the round number plus ".hafta", e.g. round 7 gives "7.hafta".
                    fragment.roundNames[i] = Integer.toString(fragment.rounds.get(i).getRound()) + ".hafta";
                }

                ArrayAdapter<String> roundAdapter = new ArrayAdapter<String>(fragment.getContext(),
                        android.R.layout.simple_spinner_item, fragment.roundNames);
                roundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                LeagueFixturesFragment.roundSpinner.setAdapter(roundAdapter);

                int currentRoundIndex = 0;
                for (int x = 0; x < fragment.roundIds.size(); x++) {

                    if (Integer.toString(fragment.selectedRoundId).equals(fragment.roundIds.get(x))) {
                        currentRoundIndex = x;
                    }
                }

                LeagueFixturesFragment.roundSpinner.setSelection(currentRoundIndex);

                LeagueFixturesFragment.roundSpinner.setOnItemSelectedListener(new FixtureRoundSpinnerListener(this));
                // A new SportsDataFragment is created only to call loadFixtures, which is given
                // this fragment's root view, context and the ids as strings, with the league id
                // read from the EXTRA_LEAGUE_ID argument.
                SportsDataFragment fixtureFragment = new SportsDataFragment();
                fixtureFragment.loadFixtures(fragment.rootView, fragment.getContext(),
                        Integer.toString(fragment.seasonId),
                        fragment.getArguments().getString("EXTRA_LEAGUE_ID"),
                        Integer.toString(fragment.selectedStageId),
                        Integer.toString(fragment.selectedRoundId));
            }
        }
    }

    /**
     * Sunucu 401 dönerse deneme sayacını en fazla 5'e kadar artırır.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only the counter changes here; nothing is re-sent from this handler and other status
        // codes are ignored.
        if (statusCode == 401) {
            if (fragment.retryCount < 5) {
                fragment.retryCount++;

            }
        }
    }
}
