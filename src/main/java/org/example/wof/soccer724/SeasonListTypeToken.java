package org.example.wof.soccer724;

import org.example.wof.soccer724.model.StandingItem;

import java.util.List;

class SeasonListTypeToken extends com.google.gson.reflect.TypeToken<List<StandingItem>> {
    final SeasonsCallback owner;

    SeasonListTypeToken(SeasonsCallback seasonsCallback) {
        owner = seasonsCallback;
    }
}
