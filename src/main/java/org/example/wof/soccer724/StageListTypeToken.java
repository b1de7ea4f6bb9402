/*
 * Captures List<StageItem> as a Gson TypeToken type, so a JSON array parses into stage objects.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.StageItem;

class StageListTypeToken extends TypeToken<List<StageItem>> {
    final StageLoader owner;

    StageListTypeToken(StageLoader stageLoader) {
        owner = stageLoader;
    }
}
