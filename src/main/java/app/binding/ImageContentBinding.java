/*
 * Declares a data-binding class for the fragment_image_detail layout with one image view field,
 * plus a factory that inflates the layout without a parent. The constructor stores the image view
 * a subclass supplies.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContentBinding extends BaseBinding {
  @NonNull
  public final AppCompatImageView imgContent;

  public ImageContentBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imgContent) {
    super(_bindingComponent, _root, 0);
    this.imgContent = imgContent;
  }

    public static ImageContentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.fragment_image_detail, null, false);
    }
}
