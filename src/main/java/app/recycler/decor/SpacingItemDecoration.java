/*
 * Adds horizontal gaps between RecyclerView items from one spacing value: the first item gets
 * extra leading space, the last extra trailing space, and every other item half the spacing on its
 * right.
 */
package app.recycler.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i = this.spacing;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // Position 0 is tested first, so a lone item gets first-item offsets; with spacing 12,
        // left is (int)(12 / 1.5) = 8 and right is 12 / 2 = 6.
        if ((holder != null ? holder.getLayoutPosition() : -1) == 0) {
            rect.left = (int) (i / 1.5d);
            rect.right = i / 2;
        } else {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            // The position equal to state.getItemCount() - 1 gets right 8 instead of 6.
            if ((viewHolder != null ? viewHolder.getLayoutPosition() : -1) == state.getItemCount() - 1) {
                rect.right = (int) (i / 1.5d);
            } else {
                rect.right = i / 2;
            }
        }
    }

}
