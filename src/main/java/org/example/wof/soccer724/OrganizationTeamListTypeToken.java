/*
 * Carries the List<SportItem> type that OrganizationTeamsResponseHandler hands to Gson.fromJson,
 * so the team array parses into SportItem objects.
 */
package org.example.wof.soccer724;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.example.wof.soccer724.model.SportItem;

class OrganizationTeamListTypeToken extends TypeToken<List<SportItem>> {
    final OrganizationTeamsResponseHandler outer;

    OrganizationTeamListTypeToken(OrganizationTeamsResponseHandler teamsResponseHandler) {
        this.outer = teamsResponseHandler;
    }
}
