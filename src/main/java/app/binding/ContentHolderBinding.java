package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Plain holder, not a ViewDataBinding. Of its ten constructor arguments only four are kept.
 */
public final class ContentHolderBinding {
	public final NestedScrollView scrollView;
	public final AppCompatTextView textPrimary;
	public final AppCompatTextView textSecondary;
	public final TextView textStatus;
	/**
	 * rootView, the three image views, layoutTop and textTitle are accepted but not stored, so
	 * they cannot be reached through this object.
	 */
	public ContentHolderBinding(ConstraintLayout rootView, AppCompatImageView imageIcon1, AppCompatImageView imageIcon2, AppCompatImageView imageArrow, RelativeLayout layoutTop, NestedScrollView scrollView, TextView textTitle, AppCompatTextView textPrimary, AppCompatTextView textSecondary, TextView textStatus) {
		
		this.scrollView = scrollView;
		this.textPrimary = textPrimary;
		this.textSecondary = textSecondary;
		this.textStatus = textStatus;
	}
}
