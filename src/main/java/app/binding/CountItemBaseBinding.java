/*
 * Base for a count item that holds a count text, an image and a description text as public final
 * fields, which a subclass supplies once through the constructor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CountItemBaseBinding extends BaseBinding {
    public static final int defaultIndex = 0;
    public final AppCompatTextView countText;
    public final AppCompatTextView descText;
    public final AppCompatImageView imageView;

    /**
     * The arguments come in the order count text, image, description text, which is not the field
     * declaration order, so callers must pass the views in this order.
     */
    public CountItemBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView countText2, AppCompatImageView imageView2, AppCompatTextView descText2) {
        super(bindingComponent, root, 0);
        this.countText = countText2;
        this.imageView = imageView2;
        this.descText = descText2;
    }
}
