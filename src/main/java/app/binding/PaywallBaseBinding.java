/*
 * Declares the view fields shared by paywall layouts. These are a root and panel, a price frame, a
 * close image, an included plan-options binding, scrolling content, a feature list, a switch,
 * texts and a video view. The constructor stores each reference as given and passes the root view
 * to BaseBinding; subclasses map the views and handle rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.FullScreenVideoView;
import com.obrinex.ez.scanner.screens.iap.paywall5.AutoScrollRecyclerView;

import me.grantland.widget.AutofitTextView;

public abstract class PaywallBaseBinding extends BaseBinding {
	public final RelativeLayout layoutRoot;
	public final FrameLayout framePrice;
	public final AppCompatImageView imageClose;
	/**
	 * A nested binding of an included layout, not a view, so its own views are reached through
	 * this object.
	 */
	public final PlanOptionsBinding includedPaywall;
	public final RelativeLayout layoutPanel;
	public final ConstraintLayout layoutTop;
	public final LinearLayout layoutLinear;
	public final ConstraintLayout layoutBottom;
	public final AutoScrollRecyclerView rcvFeatures;
	public final NestedScrollView scrollContent;
	public final SwitchCompat switchToggle;
	public final AutofitTextView textAutofit;
	public final AppCompatTextView textTitle;
	public final AppCompatTextView textSubtitle;
	public final FullScreenVideoView video;
	public PaywallBaseBinding(DataBindingComponent bindingComponent, View view, RelativeLayout layoutRoot, FrameLayout framePrice, AppCompatImageView imageClose, PlanOptionsBinding includedPaywall, RelativeLayout layoutPanel, ConstraintLayout layoutTop, LinearLayout layoutLinear, ConstraintLayout layoutBottom, AutoScrollRecyclerView rcvFeatures, NestedScrollView scrollContent, SwitchCompat switchToggle, AutofitTextView textAutofit, AppCompatTextView textTitle, AppCompatTextView textSubtitle, FullScreenVideoView video) {
		// Passes 1 as BaseBinding's third argument, where the other base bindings here pass 0.
		super(bindingComponent, view, 1);
		this.layoutRoot = layoutRoot;
		this.framePrice = framePrice;
		this.imageClose = imageClose;
		this.includedPaywall = includedPaywall;
		this.layoutPanel = layoutPanel;
		this.layoutTop = layoutTop;
		this.layoutLinear = layoutLinear;
		this.layoutBottom = layoutBottom;
		this.rcvFeatures = rcvFeatures;
		this.scrollContent = scrollContent;
		this.switchToggle = switchToggle;
		this.textAutofit = textAutofit;
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
		this.video = video;
	}
}
