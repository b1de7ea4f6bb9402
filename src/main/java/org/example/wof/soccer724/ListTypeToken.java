package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.RosterPlayerItem;

class ListTypeToken extends TypeToken<List<RosterPlayerItem>> {
    final TeamListHandler handler;
    ListTypeToken(TeamListHandler handler) {
        this.handler = handler;
    }
}
