package callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ez.scanner.dialogs.premium.PremiumDialog;

/**
 * Keeps the premium dialog's feature list going round: the adapter shows the features twice, and
 * once the second copy starts at the left edge the list jumps back to the same place in the first.
 */
public final class PremiumScrollListener extends RecyclerView.OnScrollListener {
    public final PremiumDialog dialog;
    public final LinearLayoutManager layoutManager;

    public PremiumScrollListener(PremiumDialog dialog, LinearLayoutManager layoutManager) {
        this.dialog = dialog;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int size = dialog.features.size();
        if (layoutManager != null && size > 0 && layoutManager.findFirstVisibleItemPosition() >= size) {
            layoutManager.scrollToPosition(layoutManager.findFirstVisibleItemPosition() - size);
        }
    }
}
