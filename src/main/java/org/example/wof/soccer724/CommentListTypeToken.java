/*
 * Gives Gson the full List<CommentItem> type through getType(), which CommentaryResponseHandler
 * uses to parse commentary JSON.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.CommentItem;

class CommentListTypeToken extends TypeToken<List<CommentItem>> {
    final CommentaryResponseHandler handler;

    CommentListTypeToken(CommentaryResponseHandler handler) {
        this.handler = handler;
    }
}
