package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.util.Util;

/**
 * A base {@link Target2} that asks for the original size and ignores all lifecycle and load
 * state callbacks.
 */
public abstract class SizedTarget<T> implements Target2<T> {
  public final int width;
  public final int height;

  public Request request;

  public SizedTarget() {
    // Integer.MIN_VALUE stands for the original size.
    if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: -2147483648 and height: -2147483648");
    }
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  @Override
  public final void getSize(SizeReadyCallback cb) {
    cb.onSizeReady(width, height);
  }

  @Override
  public final void removeCallback(SizeReadyCallback cb) {
    // Do nothing, we never retain a reference to the callback.
  }

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public final void setRequest(Request request) {
    this.request = request;
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  @Override
  public final void onStart() {
    // Do nothing.
  }

  @Override
  public final void onStop() {
    // Do nothing.
  }

  @Override
  public final void onDestroy() {
    // Do nothing.
  }
}
