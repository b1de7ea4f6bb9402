package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.IdValueItem;

/**
 * A named subclass keeps List<IdValueItem> readable at run time.
 */
class LeagueListType extends TypeToken<List<IdValueItem>> {
    final LeagueResponseHandler owner;

    LeagueListType(LeagueResponseHandler leagueResponseHandler) {
        this.owner = leagueResponseHandler;
    }
}
