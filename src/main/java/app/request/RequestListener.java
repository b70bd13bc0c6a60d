package app.request;

import app.load.options.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import target.Target2;

/**
 * Notified when a requested resource has loaded or failed to load.
 */
public interface RequestListener<R> {

  /**
   * Called when the load fails.
   */
  void onLoadFailed(GlideException e, Target2 target);

  /**
   * Called when the resource is ready.
   *
   * @param resource The loaded resource.
   * @param model  The model that was loaded.
   * @param dataSource The {@link DataSource} the resource was loaded from.
   */
  void onResourceReady(Object resource, Object model, DataSource dataSource);
}
