// Stand-in for the design library's android.support.design.widget.Snackbar: shows its text as a Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    private static final int LENGTH_SHORT = -1;
    private final View view;
    private final CharSequence text;
    private final int duration;

    private Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    /** A Toast has no button, so the action is not shown. */
    public Snackbar setAction(CharSequence actionText, View.OnClickListener listener) {
        return this;
    }

    public void show() {
        // Any duration but -1, even the indefinite -2, becomes a long Toast that hides itself,
        // unlike a Snackbar.
        Toast.makeText(view.getContext(), text, duration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
