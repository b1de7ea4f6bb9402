/*
 * Supplies Gson with the type List<MatchItem> that TeamFixturesCallback uses to parse the team
 * fixtures reply.
 */
package org.example.wof.soccer724;

import java.util.List;

/**
 * Carries the type List<model.MatchItem> and keeps its owning TeamFixturesCallback.
 */
class TeamFixtureListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.MatchItem>> {
    final TeamFixturesCallback owner;

    TeamFixtureListTypeToken(TeamFixturesCallback owner) {
        super();
        this.owner = owner;
    }
}
