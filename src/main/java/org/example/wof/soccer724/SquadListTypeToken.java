package org.example.wof.soccer724;

import java.util.List;

class SquadListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.IdHolderItem>> {
    final SeasonsResponseHandler owner;

    SquadListTypeToken(SeasonsResponseHandler owner) {
        this.owner = owner;
    }
}
