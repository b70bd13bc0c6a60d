package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    /**
     * No local fields. Both text views are stored as given.
     */
    public TextPairBinding(final d_2 bindingComponent, final View root, final AppCompatTextView primaryText, final AppCompatTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
