/*
 * Declares the view fields for a data-binding layout: a back image, a content container and a
 * divider. It also has a factory that inflates that layout. The constructor only stores the three
 * views a subclass passes in.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppIntroBinding extends BaseBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View dividerView;

  public AppIntroBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imgBack, ConstraintLayout layoutContent, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.dividerView = dividerView;
  }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree.
     */
    public static AppIntroBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_us_about, null, false);
    }
}
