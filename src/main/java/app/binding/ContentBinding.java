/*
 * Holds one ImageView and one AppCompatTextView as public final fields, set once by the
 * constructor, and passes 0 as the count to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends BaseBinding {

    // @formatter:off
    public final ImageView imageView;
    public final AppCompatTextView tvContent;
    // @formatter:on

    public ContentBinding(
                DataBindingComponent bindingComponent,
                View root,
                ImageView imageView,
                AppCompatTextView tvContent
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.tvContent = tvContent;
    }

    public static final int layoutIndex = 0;
}
