package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with one text view, which the subclass supplies at construction.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final AppCompatTextView messageText;

    public ItemTextBinding(androidx.databinding.d_2 bindingComponent, View root, AppCompatTextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }
}
