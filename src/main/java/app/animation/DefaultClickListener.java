package app.animation;

import android.view.View;

/** Makes a view without a click listener take taps, so its scale effect runs; a tap does nothing else. */
public final class DefaultClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
