/*
 * Binds one signature item. setSignature, or setVariable with BR.signature, stores the model,
 * marks bit 2 dirty, notifies observers and requests a rebind. invalidateAll marks bit 4 instead,
 * and executeBindings treats either bit as a reason to reload the image. The flags are read and
 * cleared under the instance lock, while the Glide load happens outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.R;
import com.obrinex.ez.scanner.BR;

import com.bumptech.glide.Glide;
import com.obrinex.ez.scanner.model.Signature;

public final class SignatureItemBindingImpl extends SignatureItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setSignature(Signature newValue) {
        this.signature = newValue;
        synchronized (this) {
            // OR rather than assignment, so a pending invalidateAll bit 4 is kept.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.signature);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false, telling the caller this binding does not own that
        // variable.
        if (BR.signature == variableId) {
            setSignature((Signature) value);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 and drops any bit 2, but bit 4 alone still passes the mask 6 test in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public SignatureItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView signatureImage, ConstraintLayout signatureLayout, View viewLine) {
        super(bindingComponent, root, signatureImage, signatureLayout, viewLine);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Signature signature = this.signature;
        // Mask 6 covers bits 2 and 4. For example, after setSignature the flags are 2 and 2 & 6 =
        // 2, so the path is read; with a null signature the path stays null.
        String path = ((dirtyFlags & 6) == 0 || signature == null) ? null : signature.getPath();
        // With neither bit set, the image view is left untouched.
        if ((dirtyFlags & 6) == 0) {
            return;
        }
        // Load the signature image from its path, or clear the view when there is none.
        AppCompatImageView signatureImage = this.signatureImage;
        // A null or empty path falls through to clear the drawable, so the view does not keep an
        // earlier image.
        if (path != null) {
            if (path.length() != 0) {
                // Glide is bound to the image view's context, so the load follows that context's
                // lifecycle.
                Glide.with(signatureImage.getContext()).load(path).into(signatureImage);
                return;
            }
        }
        signatureImage.setImageDrawable(null);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only viewLine is listed, at index 2.
        sparseIntArray.put(R.ViewIds.viewLine, 2);
    }
}
