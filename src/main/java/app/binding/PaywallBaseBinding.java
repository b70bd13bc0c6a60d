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

/**
 * Base for a paywall layout binding. It holds 15 views and one included binding, all final and set
 * only in the constructor.
 */
public abstract class PaywallBaseBinding extends ViewDataBinding {
	public final RelativeLayout layoutRoot;
	public final FrameLayout layoutFrame;
	public final AppCompatImageView imageClose;
	public final PlanOptionsBinding includedPaywall;
	public final RelativeLayout layoutPanel;
	public final ConstraintLayout layoutConstraint;
	public final LinearLayout layoutLinear;
	public final ConstraintLayout layoutBottom;
	public final AutoScrollRecyclerView recyclerAutoScroll;
	public final NestedScrollView scrollContent;
	public final SwitchCompat switchToggle;
	public final AutofitTextView textAutofit;
	public final AppCompatTextView textTitle;
	public final AppCompatTextView textSubtitle;
	public final FullScreenVideoView videoFullScreen;
	/**
	 * Arguments are stored by position. Same-type pairs, such as the two RelativeLayouts, two
	 * ConstraintLayouts and two AppCompatTextViews, still compile if swapped.
	 */
	public PaywallBaseBinding(DataBindingComponent bindingComponent, View view, RelativeLayout layoutRoot, FrameLayout layoutFrame, AppCompatImageView imageClose, PlanOptionsBinding includedPaywall, RelativeLayout layoutPanel, ConstraintLayout layoutConstraint, LinearLayout layoutLinear, ConstraintLayout layoutBottom, AutoScrollRecyclerView recyclerAutoScroll, NestedScrollView scrollContent, SwitchCompat switchToggle, AutofitTextView textAutofit, AppCompatTextView textTitle, AppCompatTextView textSubtitle, FullScreenVideoView videoFullScreen) {
		// The third argument is ViewDataBinding's local field count. This base reserves one slot,
		// while the other base classes here pass 0.
		super(bindingComponent, view, 1);
		this.layoutRoot = layoutRoot;
		this.layoutFrame = layoutFrame;
		this.imageClose = imageClose;
		this.includedPaywall = includedPaywall;
		this.layoutPanel = layoutPanel;
		this.layoutConstraint = layoutConstraint;
		this.layoutLinear = layoutLinear;
		this.layoutBottom = layoutBottom;
		this.recyclerAutoScroll = recyclerAutoScroll;
		this.scrollContent = scrollContent;
		this.switchToggle = switchToggle;
		this.textAutofit = textAutofit;
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
		this.videoFullScreen = videoFullScreen;
	}
}
