package org.example.wof.soccer724;

import java.util.List;

class TeamListTypeToken3 extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.SportItem>> {
    final SearchATeamResponseHandler owner;

    TeamListTypeToken3(SearchATeamResponseHandler owner) {
        this.owner = owner;
    }
}
