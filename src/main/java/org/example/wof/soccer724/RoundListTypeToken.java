package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.CommentItem;

class RoundListTypeToken extends TypeToken<List<CommentItem>> {
    final StandingsResponseHandler handler;

    RoundListTypeToken(StandingsResponseHandler handler) {
        this.handler = handler;
    }
}
