package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
	public static final int INITIAL_VALUE;
	public final AppCompatTextView textFirst;
	public final AppCompatTextView textSecond;
	static {
		INITIAL_VALUE = 0;
	}
	/**
	 * Both text views are AppCompatTextView and are stored in argument order, so a swapped call
	 * compiles. 0 means no local observable fields.
	 */
	public TextPairBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView textFirst, AppCompatTextView textSecond) {
		super(bindingComponent, view, 0);
		this.textFirst = textFirst;
		this.textSecond = textSecond;
	}
}
