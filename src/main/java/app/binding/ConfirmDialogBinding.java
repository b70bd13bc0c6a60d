/*
 * Holds four text views of the dialog_ask layout as public final fields for callers, and tells the
 * superclass there are zero observable fields. inflate gets the concrete binding for that layout
 * from DataBindingUtil.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends BaseBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatTextView txtCancel;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView txtOk;
    public final AppCompatTextView okText;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent
            , View view, AppCompatTextView txtCancel
            , AppCompatTextView descriptionText
            , AppCompatTextView txtOk
            , AppCompatTextView okText) {
        super(bindingComponent, view, 0);

        this.txtCancel = txtCancel;
        this.descriptionText = descriptionText;

        this.txtOk = txtOk;
        this.okText = okText;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root itself; the
        // generic result is cast to ConfirmDialogBinding, so dialog_ask must map to a subclass of
        // it.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_ask, null, false);
    }
}
