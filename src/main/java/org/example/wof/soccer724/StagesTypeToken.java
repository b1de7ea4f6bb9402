/*
 * Captures List<StageItem> as a Gson TypeToken, so a stages response can be parsed into that
 * generic list.
 */
package org.example.wof.soccer724;

import java.util.List;

import org.example.wof.soccer724.model.StageItem;

class StagesTypeToken extends com.google.gson.reflect.TypeToken<List<StageItem>> {
    final StagesResponseHandler owner;

    StagesTypeToken(StagesResponseHandler owner) {
        super();
        this.owner = owner;
    }
}
