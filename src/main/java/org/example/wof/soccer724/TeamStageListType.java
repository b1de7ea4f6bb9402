/*
 * A Gson type token for parsing stage data as List<StageItem>, tied to the
 * SpinnerDataResponseHandler passed in.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.StageItem;

/**
 * A named subclass keeps List<StageItem> readable at run time.
 */
class TeamStageListType extends TypeToken<List<StageItem>> {
    final SpinnerDataResponseHandler owner;

    TeamStageListType(SpinnerDataResponseHandler spinnerDataResponseHandler) {
        this.owner = spinnerDataResponseHandler;
    }
}
