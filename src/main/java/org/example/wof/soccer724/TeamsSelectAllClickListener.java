/*
 * Loops over the getCount rows of SetTeamsActivity.listView and sets each row's checked state by
 * index; an empty list leaves nothing to change.
 */
package org.example.wof.soccer724;

/**
 * Sets every row of the teams list to the checkbox's state.
 */
class TeamsSelectAllClickListener implements android.view.View.OnClickListener {
    final SetTeamsActivity activity;

    TeamsSelectAllClickListener(SetTeamsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // The listener must be attached to a CheckBox; isChecked already reflects this click.
        android.widget.CheckBox cb = (android.widget.CheckBox)v;
        // The count is read once, before any row changes.
        for(int i = 0, len = activity.listView.getCount(); i <len; i++)
            activity.listView.setItemChecked(i, cb.isChecked());
    }
}
