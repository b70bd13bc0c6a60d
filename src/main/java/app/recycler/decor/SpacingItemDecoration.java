package app.recycler.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.l_2 {
    public int spacing;

    @Override
    public final void c(Rect rect, View view, RecyclerView recyclerView, RecyclerView.w_2 state) {
        int i = this.spacing;
        RecyclerView.a0_2 holder = RecyclerView.L(view);
        // A view without a holder counts as position -1. Spacing 12 gives the first item left 8,
        // right 6.
        if ((holder != null ? holder.b() : -1) == 0) {
            rect.left = (int) (i / 1.5d);
            rect.right = i / 2;
        } else {
            RecyclerView.a0_2 viewHolder = RecyclerView.L(view);
            // The position equal to state.b() gets right 8 instead of 6.
            if ((viewHolder != null ? viewHolder.b() : -1) == state.b()) {
                rect.right = (int) (i / 1.5d);
            } else {
                rect.right = i / 2;
            }
        }
    }

}
