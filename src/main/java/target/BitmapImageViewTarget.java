package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** A {@link Target2} that displays a {@link Bitmap} in an {@link ImageView}. */
public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {

  public BitmapImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public final void setResource(Bitmap resource) {
    ((ImageView) view).setImageBitmap(resource);
  }
}
