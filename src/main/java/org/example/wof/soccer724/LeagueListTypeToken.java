package org.example.wof.soccer724;

import java.util.List;

/**
 * MatchListResponseHandler uses this to parse its response as
 * List<model.PlayerCardStatsItem>.
 */
class LeagueListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.PlayerCardStatsItem>> {
    final MatchListResponseHandler outerHandler;

    LeagueListTypeToken(MatchListResponseHandler outerHandler) {
        super();
        this.outerHandler = outerHandler;
    }
}
