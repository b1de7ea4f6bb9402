/*
 * Passes List<LiveMatchItem> to Gson through getType(), so a JSON array of matches becomes
 * LiveMatchItem objects; it keeps the LiveScoresResponseHandler that is passed in.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.LiveMatchItem;

/**
 * A named subclass keeps List<LiveMatchItem> in its class file, readable at run time.
 */
class NowPlayingMatchListType extends TypeToken<List<LiveMatchItem>> {
    final LiveScoresResponseHandler owner;

    NowPlayingMatchListType(LiveScoresResponseHandler liveScoresResponseHandler) {
        this.owner = liveScoresResponseHandler;
    }
}
