/*
 * Supplies List<RosterPlayerItem> as a Gson type, so a JSON array parses into RosterPlayerItem
 * objects; it keeps the TeamPlayersResponseHandler passed in.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.RosterPlayerItem;

class RosterPlayerListTypeToken extends TypeToken<List<RosterPlayerItem>> {
    final TeamPlayersResponseHandler handler;
    RosterPlayerListTypeToken(TeamPlayersResponseHandler handler) {
        this.handler = handler;
    }
}
