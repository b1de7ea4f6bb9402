/*
 * Type token that lets Gson parse a JSON array into List<LiveMatchItem> for FinishedScoresHandler,
 * which it keeps in owner.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.LiveMatchItem;

/**
 * A named subclass keeps List<LiveMatchItem> readable at run time.
 */
class FinishedMatchListType extends TypeToken<List<LiveMatchItem>> {
    final FinishedScoresHandler owner;

    FinishedMatchListType(FinishedScoresHandler finishedScoresHandler) {
        this.owner = finishedScoresHandler;
    }
}
