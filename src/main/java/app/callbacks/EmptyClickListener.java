package app.callbacks;

import android.view.View;

/**
 * Consumes clicks with no effect; setting it makes a view clickable while doing nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Không làm gì cả
    }
}
