/*
 * Shares MatchDetailActivity's shareText through the system chooser as plain text.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

import org.wofx.soccer724.R;

/**
 * Shares the match as text. shareText holds the share text built by MatchDetailResponseHandler.
 */
class ShareMatchClickListener implements View.OnClickListener {
    final MatchDetailActivity activity;

    ShareMatchClickListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // shareText is read when the button is tapped, not when the listener is made, so the most
        // recently stored text is sent.
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.string_share)));
    }
}
