package org.example.wof.soccer724;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

/**
 * The subclass fixes List<SportItem> as the generic argument, so it stays readable at run time
 * from the superclass signature.
 */
class RoundsTypeToken extends com.google.gson.reflect.TypeToken<List<SportItem>> {
    final TeamsResponseHandler2 owner;

    RoundsTypeToken(TeamsResponseHandler2 owner) {
        super();
        this.owner = owner;
    }
}
