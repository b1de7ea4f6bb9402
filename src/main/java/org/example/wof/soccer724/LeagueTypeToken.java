/*
 * Captures LeagueItem as a Gson TypeToken type, keeping a reference to a
 * FirstLeaguesResponseHandler.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import org.example.wof.soccer724.model.LeagueItem;

class LeagueTypeToken extends TypeToken<LeagueItem> {
    final FirstLeaguesResponseHandler handler;

    LeagueTypeToken(FirstLeaguesResponseHandler handler) {
        this.handler = handler;
    }
}
