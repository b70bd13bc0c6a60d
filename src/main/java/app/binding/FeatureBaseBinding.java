/*
 * Declares the view fields of a feature layout and inflates that layout through data binding. The
 * fields are five image and ripple pairs, a content container and six text views. Subclasses
 * supply the views, and the constructor stores them and hands the root view to BaseBinding.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class FeatureBaseBinding extends BaseBinding {
	/**
	 * Fixed at 0 by the static block and not read in this class.
	 */
	public static final int INITIAL_VALUE;
	public final AppCompatImageView imageFirst;
	public final AppCompatImageView imageSecond;
	public final AppCompatImageView imageThird;
	public final AppCompatImageView imageFourth;
	public final AppCompatImageView imageFifth;
	public final MaterialRippleLayout rippleFirst;
	public final MaterialRippleLayout rippleSecond;
	public final MaterialRippleLayout rippleThird;
	public final MaterialRippleLayout rippleFourth;
	public final MaterialRippleLayout rippleFifth;
	public final ConstraintLayout layoutContent;
	public final AppCompatTextView textFirst;
	public final AppCompatTextView textSecond;
	public final AppCompatTextView textThird;
	public final AppCompatTextView textFourth;
	public final AppCompatTextView textFifth;
	public final AppCompatTextView textSixth;
	static {
		INITIAL_VALUE = 0;
	}
	public FeatureBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird, AppCompatImageView imageFourth, AppCompatImageView imageFifth, MaterialRippleLayout rippleFirst, MaterialRippleLayout rippleSecond, MaterialRippleLayout rippleThird, MaterialRippleLayout rippleFourth, MaterialRippleLayout rippleFifth, ConstraintLayout layoutContent, AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth, AppCompatTextView textFifth, AppCompatTextView textSixth) {
		// Passes 0 as BaseBinding's third argument, where PaywallBaseBinding passes 1.
		super(bindingComponent, view, 0);
		this.imageFirst = imageFirst;
		this.imageSecond = imageSecond;
		this.imageThird = imageThird;
		this.imageFourth = imageFourth;
		this.imageFifth = imageFifth;
		this.rippleFirst = rippleFirst;
		this.rippleSecond = rippleSecond;
		this.rippleThird = rippleThird;
		this.rippleFourth = rippleFourth;
		this.rippleFifth = rippleFifth;
		this.layoutContent = layoutContent;
		this.textFirst = textFirst;
		this.textSecond = textSecond;
		this.textThird = textThird;
		this.textFourth = textFourth;
		this.textFifth = textFifth;
		this.textSixth = textSixth;
	}

    /**
     * Inflates dialog_default_page_size with no parent and attachToParent false, so the returned
     * root is detached and the caller must add it to a container. With no parent, layout_
     * attributes on the layout's root are not applied. The generic result is cast to
     * FeatureBaseBinding, so a layout bound to another class fails here with ClassCastException.
     */
    public static FeatureBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.dialog_default_page_size, null, false);
    }
}
