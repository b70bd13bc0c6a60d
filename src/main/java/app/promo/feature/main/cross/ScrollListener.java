/*
 * Triggers CrossActivity.loadAppList as an append rather than a refresh, based on the list's
 * scroll events.
 */
package app.promo.feature.main.cross;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.cross.CrossActivity;

/** Loads the next page when the list is scrolled to its end. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    private final CrossActivity activity;

    public ScrollListener(CrossActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires only on a downward scroll that can go no further down, and only once apiService is
        // set.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && activity.apiService != null) {
            CrossActivity.loadAppList(activity, activity.apiService, false);
        }
    }
}
