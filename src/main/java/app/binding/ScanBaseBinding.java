/*
 * Declares nine view fields shared by a scan layout's bindings. These are an icon and an arrow
 * image, two linear layouts, a relative layout, a price container and three text views. The
 * constructor stores each reference unchanged and passes the root to BaseBinding with 0 as its
 * third argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScanBaseBinding extends BaseBinding {
	public final AppCompatImageView imageIcon;
	public final LinearLayout layoutLeft;
	public final RelativeLayout layoutRelative;
	public final AppCompatTextView textTitle;
	public final AppCompatImageView imageArrow;
	public final LinearLayout layoutLoadingPrice;
	public final ConstraintLayout layoutPrice;
	public final AppCompatTextView textSubtitle;
	public final AppCompatTextView textHint;
	/**
	 * Arguments must follow the field order. The three text views share the type
	 * AppCompatTextView, so swapping textTitle, textSubtitle or textHint still compiles but wires
	 * the wrong views.
	 */
	public ScanBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageIcon, LinearLayout layoutLeft, RelativeLayout layoutRelative, AppCompatTextView textTitle, AppCompatImageView imageArrow, LinearLayout layoutLoadingPrice, ConstraintLayout layoutPrice, AppCompatTextView textSubtitle, AppCompatTextView textHint) {
		super(bindingComponent, view, 0);
		this.imageIcon = imageIcon;
		this.layoutLeft = layoutLeft;
		this.layoutRelative = layoutRelative;
		this.textTitle = textTitle;
		this.imageArrow = imageArrow;
		this.layoutLoadingPrice = layoutLoadingPrice;
		this.layoutPrice = layoutPrice;
		this.textSubtitle = textSubtitle;
		this.textHint = textHint;
	}
}
