package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public abstract class DialogBinding2 extends ViewDataBinding {

    /**
     * Reading NO_INDEX gives 0.
     */
    public static final int NO_INDEX = 0;
    public final TextView txtSetting;

    public final AppCompatTextView txtCancel;

    public DialogBinding2(final d_2 bindingComponent, final View root, final TextView txtSetting, final AppCompatTextView txtCancel) {
        // No local fields. The two text views are stored exactly as they are passed in.
        super(bindingComponent, root, 0);
        this.txtSetting = txtSetting;
        this.txtCancel = txtCancel;
    }
}
