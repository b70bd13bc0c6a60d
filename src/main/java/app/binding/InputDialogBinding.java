/*
 * Holds four views of the dialog_new_folder layout as public final fields and tells the superclass
 * there are zero observable fields; inflate obtains the concrete binding from DataBindingUtil,
 * with no parent and no attach.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends BaseBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView cancelButton;
    /**
     * The only editable view; callers read its text from it directly, because nothing here binds
     * that text.
     */
    public final AppCompatEditText valueInput;
    public final AppCompatTextView okButton;

    public InputDialogBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText
            , AppCompatTextView cancelButton
            , AppCompatEditText valueInput
            , AppCompatTextView okButton) {
        super(bindingComponent, view, 0);


        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.valueInput = valueInput;
        this.okButton = okButton;
    }

    public static InputDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_new_folder, null, false);
    }
}
