/*
 * Declares a data-binding base whose constructor stores four views handed in by a subclass: a root
 * linear layout, an icon image, and a title and a subtitle text. It passes 0 to BaseBinding and
 * adds no behavior of its own.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.RippleBackground;

public abstract class ScanRippleBinding extends BaseBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  public ScanRippleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout, AppCompatImageView iconView, RippleBackground ripple,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
