/*
 * Supplies Gson with the List<SportItem> type for team search replies handled by
 * GeneralTeamSearchResponseHandler.
 */
package org.example.wof.soccer724;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

class TeamSearchListTypeToken extends com.google.gson.reflect.TypeToken<List<SportItem>> {
    final GeneralTeamSearchResponseHandler owner;

    TeamSearchListTypeToken(GeneralTeamSearchResponseHandler owner) {
        this.owner = owner;
    }
}
