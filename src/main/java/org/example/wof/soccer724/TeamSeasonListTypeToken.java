/*
 * A Gson type token that lets a JSON array parse as List<IdHolderItem>, holding the
 * SeasonsResponseHandler passed in.
 */
package org.example.wof.soccer724;

import java.util.List;

class TeamSeasonListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.IdHolderItem>> {
    final SeasonsResponseHandler owner;

    TeamSeasonListTypeToken(SeasonsResponseHandler owner) {
        this.owner = owner;
    }
}
