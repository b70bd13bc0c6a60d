/*
 * Abstract binding for a zoomable page image inside a root ConstraintLayout, with a local field
 * count of zero.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ZoomImageBinding extends BaseBinding {
    public final ConstraintLayout layoutRoot;
    public final TouchImageView imgPage;

    /**
     * The image comes before the root layout in the arguments, the reverse of field declaration
     * order.
     */
    public ZoomImageBinding(DataBindingComponent bindingComponent, View root, TouchImageView imgPage, ConstraintLayout layoutRoot) {
        super(bindingComponent, root, 0);
        this.imgPage = imgPage;
        this.layoutRoot = layoutRoot;
    }
}
