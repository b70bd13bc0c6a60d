/*
 * Holds ten view references of a sheet so callers can reach them without lookups; nothing is bound
 * or observed, and each field is set once in the constructor.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Plain holder, not a ViewDataBinding, of the first sale sheet's views (dialog_sale_1).
 */
public final class ContentHolderBinding {
	public final NestedScrollView scrollView;
	public final AppCompatTextView textPrimary;
	public final AppCompatTextView textSecondary;
	public final TextView textStatus;
	public final ConstraintLayout root;
	public final AppCompatImageView bgPrice;
	public final AppCompatImageView imgBackground;
	public final AppCompatImageView imgClose;
	public final RelativeLayout layoutBuySale;
	public final TextView tvContent;
	/**
	 * Parameter names differ from field names: imageIcon1 goes to bgPrice, imageIcon2 to
	 * imgBackground, imageArrow to imgClose, layoutTop to layoutBuySale and textTitle to
	 * tvContent. Keep this order when calling it. References are stored as given, with no null
	 * check.
	 */
	public ContentHolderBinding(ConstraintLayout rootView, AppCompatImageView imageIcon1, AppCompatImageView imageIcon2, AppCompatImageView imageArrow, RelativeLayout layoutTop, NestedScrollView scrollView, TextView textTitle, AppCompatTextView textPrimary, AppCompatTextView textSecondary, TextView textStatus) {
		this.root = rootView;
		this.bgPrice = imageIcon1;
		this.imgBackground = imageIcon2;
		this.imgClose = imageArrow;
		this.layoutBuySale = layoutTop;
		this.tvContent = textTitle;
		this.scrollView = scrollView;
		this.textPrimary = textPrimary;
		this.textSecondary = textSecondary;
		this.textStatus = textStatus;
	}
}
