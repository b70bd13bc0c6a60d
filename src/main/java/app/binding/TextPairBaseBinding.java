/*
 * Declares two text views, txtCancel and txtConnect, for bindings of layout_require_net_work, and
 * inflates that layout through data binding.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends BaseBinding {
	/**
	 * Fixed at 0 by the static block and not read in this class.
	 */
	public static final int INITIAL_VALUE;
	public final AppCompatTextView txtCancel;
	public final AppCompatTextView txtConnect;
	static {
		INITIAL_VALUE = 0;
	}
	public TextPairBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView txtCancel, AppCompatTextView txtConnect) {
		super(bindingComponent, view, 0);
		this.txtCancel = txtCancel;
		this.txtConnect = txtConnect;
	}

    /**
     * Returns a detached root, since no parent is given and attachToParent is false. The generic
     * result must be a TextPairBaseBinding or the cast throws ClassCastException.
     */
    public static TextPairBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.layout_require_net_work, null, false);
    }
}
