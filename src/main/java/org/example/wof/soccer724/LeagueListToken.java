/*
 * Captures the generic type List<League> so Gson can deserialize the leagues array into League
 * objects.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import org.example.wof.soccer724.model.League;

import java.util.List;

class LeagueListToken extends TypeToken<List<League>> {
    final LeaguesResponseHandler owner;

    LeagueListToken(LeaguesResponseHandler owner) {
        this.owner = owner;
    }
}
