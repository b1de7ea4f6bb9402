package org.example.wof.soccer724;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

class ItemListTypeToken extends com.google.gson.reflect.TypeToken<List<SportItem>> {
    final SearchResponseHandler2 owner;

    ItemListTypeToken(SearchResponseHandler2 owner) {
        this.owner = owner;
    }
}
