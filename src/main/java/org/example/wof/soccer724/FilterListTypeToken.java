package org.example.wof.soccer724;

import java.util.List;

class FilterListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.LeagueItem>> {
    final SearchResponseHandler owner;

    FilterListTypeToken(SearchResponseHandler owner) {
        this.owner = owner;
    }
}
