/*
 * Holds two text views, btnCancel and btnOk, for the layout dialog_delete_document, and inflate()
 * creates the binding from that layout.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends BaseBinding {
    public static final int defaultIndex = 0;
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnOk;

    /**
     * firstText2 becomes btnCancel and secondText2 becomes btnOk.
     */
    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText2, AppCompatTextView secondText2) {
        super(bindingComponent, root, 0);
        this.btnCancel = firstText2;
        this.btnOk = secondText2;
    }

    public static TitleSubtitleBinding inflate(LayoutInflater inflater) {
        // The binding is inflated with no parent and is not attached, so the caller must attach
        // its root view where needed.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_delete_document, null, false);
    }
}
