/*
 * Gives Gson the full List<LiveMatchItem> type through getType(), so a JSON array parses into
 * LiveMatchItem objects; it keeps the LiveScoresHandler passed in.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.LiveMatchItem;

/**
 * A named subclass keeps List<LiveMatchItem> readable at run time.
 */
class NotStartedMatchListType extends TypeToken<List<LiveMatchItem>> {
    final LiveScoresHandler owner;

    NotStartedMatchListType(LiveScoresHandler liveScoresHandler) {
        this.owner = liveScoresHandler;
    }
}
