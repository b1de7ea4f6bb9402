package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

class TeamTypeToken extends TypeToken<List<SportItem>> {
    final TeamsResponseHandler outer;

    TeamTypeToken(TeamsResponseHandler teamsResponseHandler) {
        this.outer = teamsResponseHandler;
    }
}
