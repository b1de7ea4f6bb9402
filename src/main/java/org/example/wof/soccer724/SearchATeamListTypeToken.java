/*
 * Gives Gson the List<SportItem> type for a team search reply, and keeps the
 * SearchATeamResponseHandler that is passed in.
 */
package org.example.wof.soccer724;

import java.util.List;

class SearchATeamListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.SportItem>> {
    final SearchATeamResponseHandler owner;

    SearchATeamListTypeToken(SearchATeamResponseHandler owner) {
        this.owner = owner;
    }
}
