package target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A base class for targets that show resources in an {@link ImageView}. Animatable resources are
 * started when they arrive and stopped and restarted with the lifecycle.
 *
 * @param <Z> The type of resource shown in the view.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
  public Animatable animatable;

  public ImageViewTarget(ImageView view) {
    super(view);
  }

  /**
   * Shows the given resource in the view. Called with null before a placeholder or error
   * drawable is shown.
   *
   * @param resource The resource to display, may be null.
   */
  public abstract void setResource(Z resource);

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    setResource(null);
    animatable = null;
    ((ImageView) view).setImageDrawable(placeholder);
  }

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);

    if (animatable != null) animatable.stop();
    setResource(null);
    animatable = null;
    ((ImageView) view).setImageDrawable(errorDrawable);
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    if (animatable != null) animatable.stop();
    setResource(null);
    animatable = null;
    ((ImageView) view).setImageDrawable(placeholder);
  }

  @Override
  public final void onResourceReady(Object resource) {
    setResource((Z) resource);
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public final void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public final void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }
}
