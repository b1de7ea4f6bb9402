package org.example.wof.soccer724;

import c.a.a.a.e_2;

import java.util.ArrayList;

@SuppressWarnings("ALL")
class SeasonsResponseHandler extends b.b.a.a.f {
    final OrganizationResponseHandler parent;

    SeasonsResponseHandler(OrganizationResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        parent.activity.gsonParser = new com.google.gson.p();
        parent.activity.players = (ArrayList) parent.activity.gsonParser.a(json, new SquadListTypeToken(this).getType());
        if (parent.activity.players != null && parent.activity.players.size() > 0) {
            parent.activity.leagueName = parent.activity.players.get(0).getId();
            parent.activity.viewPager.setAdapter(parent.activity.pagerAdapter);
            parent.activity.viewPager.setOffscreenPageLimit(3);
        }
    }

    @Override
    public void b(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
        if(statusCode == 401 && parent.activity.loadedCount<5) parent.activity.loadedCount++;
    }
}
