/*
 * Adds a signature list item's image, container and divider to BaseBinding. It also holds a
 * mutable Signature field whose setter each subclass must implement.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.ez.scanner.model.Signature;

public abstract class SignatureItemBinding extends BaseBinding
{
    public final View divider;
    public final AppCompatImageView signatureImage;
    public final ConstraintLayout signatureLayout;
    /**
     * Starts null, because the constructor does not set it.
     */
    public Signature signature;

    /**
     * The parameter order differs from the field order: image, then layout, then divider.
     */
    public SignatureItemBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView signatureImage, final ConstraintLayout signatureLayout, final View divider) {
        super(bindingComponent, root, 0);
        this.signatureImage = signatureImage;
        this.signatureLayout = signatureLayout;
        this.divider = divider;
    }

    public abstract void setSignature(final Signature signature);
}
