package org.example.wof.soccer724;

import java.util.List;

/**
 * Carries the type List<model.MatchItem> and keeps its owning ScoreListResponseHandler.
 */
class TeamListTypeToken2 extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.MatchItem>> {
    final ScoreListResponseHandler owner;

    TeamListTypeToken2(ScoreListResponseHandler owner) {
        super();
        this.owner = owner;
    }
}
