/*
 * Subclassing TypeToken captures the generic type List<SportItem> at runtime, so Gson can build a
 * typed list from the teams JSON.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

class TeamListTypeToken extends TypeToken<List<SportItem>> {
    final FirstTeamsResponseHandler outer;

    TeamListTypeToken(FirstTeamsResponseHandler firstTeamsResponseHandler) {
        this.outer = firstTeamsResponseHandler;
    }
}
