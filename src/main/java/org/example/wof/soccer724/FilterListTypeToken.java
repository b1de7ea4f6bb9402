package org.example.wof.soccer724;

import java.util.List;

class FilterListTypeToken extends com.google.gson.reflect.TypeToken<List<SoccerModels.LeagueItem>> {
    final SearchResponseHandler owner;

    FilterListTypeToken(SearchResponseHandler owner) {
        this.owner = owner;
    }
}
