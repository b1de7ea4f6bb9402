/*
 * Type token that lets Gson parse the fixtures response into List<FixtureItem> for
 * LeagueFixturesCallback.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.FixtureItem;

class FixtureListTypeToken extends TypeToken<List<FixtureItem>> {
    final LeagueFixturesCallback outer;

    FixtureListTypeToken(LeagueFixturesCallback outer) {
        this.outer = outer;
    }
}
