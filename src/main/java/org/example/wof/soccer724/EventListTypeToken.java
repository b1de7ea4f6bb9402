package org.example.wof.soccer724;

import java.util.List;

class EventListTypeToken extends com.google.gson.reflect.TypeToken<List<org.example.wof.soccer724.model.IdItem>> {
    final OrganizationResponseHandler owner;

    EventListTypeToken(OrganizationResponseHandler owner) {
        this.owner = owner;
    }
}
