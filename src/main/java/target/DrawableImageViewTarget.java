package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A {@link Target2} that displays a {@link Drawable} in an {@link ImageView}. */
public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {

  public DrawableImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public final void setResource(Drawable resource) {
    ((ImageView) view).setImageDrawable(resource);
  }
}
