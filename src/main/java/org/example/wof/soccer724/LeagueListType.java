package org.example.wof.soccer724;

import com.google.gson.c.a_2;

import java.util.List;

import org.example.wof.soccer724.model.IdValueItem;

/**
 * A named subclass keeps List<IdValueItem> readable at run time.
 */
class LeagueListType extends a_2<List<IdValueItem>> {
    final LeagueResponseHandler owner;

    LeagueListType(LeagueResponseHandler leagueResponseHandler) {
        this.owner = leagueResponseHandler;
    }
}
