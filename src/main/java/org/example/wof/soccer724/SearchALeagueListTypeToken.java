/*
 * Keeps the SearchALeagueResponseHandler passed in; getType() returns List<LeagueItem>, which Gson
 * uses to read a league array into LeagueItem objects.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.LeagueItem;

/**
 * Subclassing captures List<LeagueItem> so that Gson can read the element type at runtime.
 */
class SearchALeagueListTypeToken extends TypeToken<List<LeagueItem>> {
    final SearchALeagueResponseHandler parser;

    SearchALeagueListTypeToken(SearchALeagueResponseHandler parser) {
        this.parser = parser;
    }
}
