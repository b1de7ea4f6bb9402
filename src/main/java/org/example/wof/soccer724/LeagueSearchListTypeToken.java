/*
 * Type token handed to Gson so league search results parse as a List of LeagueItem.
 */
package org.example.wof.soccer724;

import java.util.List;

class LeagueSearchListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.LeagueItem>> {
    final GeneralLeagueSearchResponseHandler owner;

    LeagueSearchListTypeToken(GeneralLeagueSearchResponseHandler owner) {
        this.owner = owner;
    }
}
