package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the confirm dialog's four text views. The fields are final and set once, and no variables
 * are bound.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatTextView questionText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView cancelText;
    public final AppCompatTextView okText;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent
            , View view, AppCompatTextView questionText
            , AppCompatTextView descriptionText
            , AppCompatTextView cancelText
            , AppCompatTextView okText) {
        // Zero observable local fields, so no change tracking is set up.
        super(bindingComponent, view, 0);

        this.questionText = questionText;
        this.descriptionText = descriptionText;

        this.cancelText = cancelText;
        this.okText = okText;
    }


}
