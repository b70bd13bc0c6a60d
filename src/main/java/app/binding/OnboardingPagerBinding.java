/*
 * Declares the fields of a data-binding class for a screen with a continue button and its
 * container, a loading frame with a progress bar, and four page bindings. The constructor stores
 * what a subclass passes in and gives the base class a count of 4.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPagerBinding extends BaseBinding {
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final RelativeLayout continues;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final ProgressBar loader;

  /**
   * The four page fields are marked nullable, unlike the view fields, so check them before use.
   */
  @Nullable
  public final WelcomePageBinding page0;

  @Nullable
  public final RippleBinding page1;

  @Nullable
  public final RippleBaseBinding page2;

  @Nullable
  public final MapPageBinding page3;

  public OnboardingPagerBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView btnContinue, RelativeLayout continues, FrameLayout loaderLayout,
      ProgressBar loader, WelcomePageBinding page0, RippleBinding page1, RippleBaseBinding page2,
      MapPageBinding page3) {
    super(_bindingComponent, _root, 4);
    this.btnContinue = btnContinue;
    this.continues = continues;
    this.loaderLayout = loaderLayout;
    this.loader = loader;
    this.page0 = page0;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
  }
}
