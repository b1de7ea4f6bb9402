/*
 * Keeps List<PlayerCardStatsItem> available to Gson at run time by subclassing TypeToken, and
 * holds the handler it belongs to.
 */
package org.example.wof.soccer724;

import java.util.List;

/**
 * LeagueTopPlayersResponseHandler uses this to parse its response as
 * List<model.PlayerCardStatsItem>.
 */
class TopPlayerListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.PlayerCardStatsItem>> {
    final LeagueTopPlayersResponseHandler outerHandler;

    TopPlayerListTypeToken(LeagueTopPlayersResponseHandler outerHandler) {
        super();
        this.outerHandler = outerHandler;
    }
}
