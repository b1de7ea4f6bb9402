/*
 * Gson is given this token by LeagueSeasonsResponseHandler to parse the season response into
 * IdValueItem objects, and the token keeps a reference to that handler.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.IdValueItem;

/**
 * A named subclass keeps List<IdValueItem> readable at run time.
 */
class LeagueSeasonListType extends TypeToken<List<IdValueItem>> {
    final LeagueSeasonsResponseHandler owner;

    LeagueSeasonListType(LeagueSeasonsResponseHandler leagueResponseHandler) {
        this.owner = leagueResponseHandler;
    }
}
