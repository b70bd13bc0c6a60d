/*
 * Exposes the cancel and OK text views of the dialog_back_ask layout as public final fields, and
 * inflates that layout through DataBindingUtil in a static inflate().
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TextPairBinding extends BaseBinding {

    public static final int NO_INDEX = 0;
    public final AppCompatTextView txtCancel;

    public final AppCompatTextView txtOk;

    public TextPairBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView txtCancel, final AppCompatTextView txtOk) {
        super(bindingComponent, root, 0);
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
    }

    public static TextPairBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag leave the root unattached. If the layout's generated
        // binding is not a TextPairBinding, the cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_back_ask, null, false);
    }
}
