/*
 * Supplies the List<IdItem> type for parsing a JSON array with Gson, and keeps the
 * OrganizationResponseHandler that is passed in.
 */
package org.example.wof.soccer724;

import java.util.List;

class OrganizationListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.IdItem>> {
    final OrganizationResponseHandler owner;

    OrganizationListTypeToken(OrganizationResponseHandler owner) {
        this.owner = owner;
    }
}
