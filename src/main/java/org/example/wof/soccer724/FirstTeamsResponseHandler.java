package org.example.wof.soccer724;

import c.a.a.a.e_2;

import com.google.gson.Gson;

import org.wofx.soccer724.R;

class FirstTeamsResponseHandler extends b.b.a.a.f {
    final SetFirstTeams activity;

    FirstTeamsResponseHandler(SetFirstTeams activity){
        this.activity = activity;
    }

    @Override
    public void a(int i, e_2[] headers, byte[] bytes) {

        String jsonString = new String(bytes);
        activity.gson = new Gson();
        activity.selectedTeams  = activity.gson.fromJson(jsonString, new TeamListTypeToken(this).getType());
        activity.teamItems = activity.selectedTeams;
        //Create an ArrayAdapter using the teams list
        activity.adapter = new TeamListAdapter(activity.getApplicationContext(), R.layout.set_first_team_list_item_entry, activity.teamItems);
        activity.teamList.setAdapter(activity.adapter);
        activity.teamList.setItemsCanFocus(false);
    }

    @Override
    public void b(int i, e_2[] headers, byte[] bytes, Throwable throwable) {
        if(i == 401){
            if(activity.position < 5){
                activity.position +=1;
            }
        }
    }
}
