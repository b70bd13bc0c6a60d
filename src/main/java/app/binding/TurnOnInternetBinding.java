package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the no-internet prompt that exposes only the title and description. The button
 * views mapped by the subclass get no fields.
 */
public abstract class TurnOnInternetBinding extends BaseBinding {
    public static final int NONE;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    static {
        NONE = 0;
    }

    public TurnOnInternetBinding(DataBindingComponent component, View root, AppCompatTextView titleTextView, AppCompatTextView descriptionTextView) {
        super(component, root, 0);
        this.titleText = titleTextView;
        this.descriptionText = descriptionTextView;
    }
}
