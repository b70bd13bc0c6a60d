package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.R;

public final class TextContentBinding extends TitleBinding {

    /**
     * Maps the tv_content view id to slot 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.tv_content, 1);
    }

    /**
     * Zero means nothing is pending. executeBindings() clears it, invalidateAll() sets it to 1 and hasPendingBindings() reports any nonzero
     * value.
     */
    public long dirtyFlags;



    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind() is then called outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public TextContentBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root,titleText);
    }

}
