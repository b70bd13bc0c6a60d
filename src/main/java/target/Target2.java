package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.Request;

/**
 * An object that receives and displays a loaded resource.
 *
 * @param <R> The resource type this target will receive.
 */
public interface Target2<R> extends LifecycleListener {
  /**
   * Called when the load has started, but the resource is not yet loaded.
   *
   * @param placeholder The placeholder drawable to optionally show, or null.
   */
  void onLoadStarted(Drawable placeholder);

  /**
   * Called if the load failed.
   *
   * @param errorDrawable The error drawable to optionally show, or null.
   */
  void onLoadFailed(Drawable errorDrawable);

  /**
   * Called when the resource has been loaded.
   *
   * @param resource The loaded resource.
   */
  void onResourceReady(Object resource);

  /**
   * Called when a load is cleared and the resource is no longer valid.
   *
   * @param placeholder The placeholder drawable to optionally show, or null.
   */
  void onLoadCleared(Drawable placeholder);

  /**
   * Passes the width and height to load the resource at to the given callback.
   *
   * @param cb The callback that receives the size.
   */
  void getSize(SizeReadyCallback cb);

  /**
   * Removes a callback previously passed to {@link #getSize(SizeReadyCallback)}.
   *
   * @param cb The callback to remove.
   */
  void removeCallback(SizeReadyCallback cb);

  /** Stores the current load request. */
  void setRequest(Request request);

  /** Returns the request stored by {@link #setRequest(Request)}. */
  Request getRequest();
}
