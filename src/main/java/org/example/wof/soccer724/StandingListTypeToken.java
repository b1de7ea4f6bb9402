/*
 * Gives Gson the generic type List<StandingItem> for parsing standings JSON. The stored callback
 * is kept but not read here.
 */
package org.example.wof.soccer724;

import org.example.wof.soccer724.model.StandingItem;

import java.util.List;

class StandingListTypeToken extends com.google.gson.reflect.TypeToken<List<StandingItem>> {
    final LeagueStandingsCallback owner;

    StandingListTypeToken(LeagueStandingsCallback seasonsCallback) {
        owner = seasonsCallback;
    }
}
