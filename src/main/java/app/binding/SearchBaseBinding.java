/*
 * Declares the edit text and empty-state layout of a search screen and inflates
 * fragment_text_detail through data binding.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends BaseBinding {
	/**
	 * Fixed at 0 by the static block and not read in this class.
	 */
	public static final int INITIAL_VALUE;
	public final AppCompatEditText editText;
	public final LinearLayout layoutEmpty;
	static {
		INITIAL_VALUE = 0;
	}
	public SearchBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatEditText editText, LinearLayout layoutEmpty) {
		super(bindingComponent, view, 0);
		this.editText = editText;
		this.layoutEmpty = layoutEmpty;
	}

    /**
     * Returns a detached root, since no parent is given and attachToParent is false. The generic
     * result must be a SearchBaseBinding or the cast throws ClassCastException.
     */
    public static SearchBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.fragment_text_detail, null, false);
    }
}
