/*
 * Gson is given this token by MainTeamsResponseHandler to parse the teams response into SportItem
 * objects, and the token keeps a reference to that handler.
 */
package org.example.wof.soccer724;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

/**
 * The subclass fixes List<SportItem> as the generic argument, so it stays readable at run time
 * from the superclass signature.
 */
class MainTeamListTypeToken extends com.google.gson.reflect.TypeToken<List<SportItem>> {
    final MainTeamsResponseHandler owner;

    MainTeamListTypeToken(MainTeamsResponseHandler owner) {
        super();
        this.owner = owner;
    }
}
