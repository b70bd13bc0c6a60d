/*
 * Abstract data-binding base for the settings prompt dialog that holds its cancel and settings
 * text views; inflate creates the binding for the dialog_ask_setting layout.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AskSettingDialogBinding extends BaseBinding {

    /**
     * Reading NO_INDEX gives 0.
     */
    public static final int NO_INDEX = 0;
    public final TextView txtCancel;

    public final AppCompatTextView txtSetting;

    public AskSettingDialogBinding(final DataBindingComponent bindingComponent, final View root, final TextView txtCancel, final AppCompatTextView txtSetting) {
        // No local fields. The two text views are stored exactly as they are passed in.
        super(bindingComponent, root, 0);
        this.txtCancel = txtCancel;
        this.txtSetting = txtSetting;
    }

    public static AskSettingDialogBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil returns the generated binding for this layout, which must be an
        // AskSettingDialogBinding or the implicit cast throws ClassCastException. The null parent
        // and false leave the view unattached.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_ask_setting, null, false);
    }
}
