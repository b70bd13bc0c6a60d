/*
 * Concrete ContentBinding that tracks pending work with one lock-guarded flag. invalidateAll()
 * sets dirtyFlags to 1 and requests a rebind, executeBindings() resets it to 0 without touching
 * any view, and hasPendingBindings() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class ContentBindingImpl extends ContentBinding {
    /**
     * Slot 0 is left for the root, so the two ids take slots 1 and 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(ViewIds.imageView, 1);
        viewIdToIndex.put(ViewIds.tv_content, 2);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll() is called.
     */
    public long dirtyFlags;

    public ContentBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            ImageView imageView,
            AppCompatTextView tvContent
    ) {
        super(bindingComponent, rootView, imageView, tvContent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock, and requestRebind() is called afterwards without holding it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
