/*
 * Swallows every long press: returning true marks it handled, with no action.
 */
package screens.main;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        return true;
    }
}
