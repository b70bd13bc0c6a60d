package app.load.options;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Interface for transformations that can be applied to {@link Resource}s.
 *
 * @param <T> The type of data held by the transformed resource.
 */
public interface ResourceTransformation<T> extends Key {
  /**
   * Transforms the given {@link Resource}.
   *
   * @param context The {@link Context} to use for the transform.
   * @param resource The resource to transform.
   * @param outWidth The ideal width of the resource.
   * @param outHeight The ideal height of the resource.
   */
  Resource<T> transform(
      Context context,
      Resource<T> resource,
      int outWidth,
      int outHeight);

}
