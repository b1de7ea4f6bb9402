package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.example.wof.soccer724.Models.SearchItem;

class TeamClickListener2 implements AdapterView.OnItemClickListener {
    final SearchResponseHandler2 owner;

    TeamClickListener2(SearchResponseHandler2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchItem item = owner.activity.teamItems.get(position);
        Intent intent = new Intent(owner.activity.getApplicationContext(), TeamActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_TEAM_ID", Integer.toString(item.getItemId()));
        owner.activity.getApplicationContext().startActivity(intent);
    }
}
