/*
 * One object serves two unrelated roles through three untyped fields. As a transcoder, the fields
 * hold a BitmapPool, a BitmapBytesTranscoder and an AppPreferences, and transcode sends bitmap
 * drawables and GIF drawables to them. As a RemoteCall, the same fields hold a
 * FusedLocationProviderClient, a CancellationToken and a zzba, and accept uses them to request a
 * location and complete a TaskCompletionSource. Each instance must be filled for the one role it
 * is used in, because each method casts the fields to its own types.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import app.bitmap.BitmapResource;
import app.camera2.AppPreferences;
import app.gif.GifDrawable;
import app.load.engine.Resource;
import app.load.options.Options;
import app.location.LocationResultCallback;
import app.location.TaskCompletionListener;
import app.pool.BitmapPool;

import com.android.billingclient.api.v_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.measurement.internal.e2_2;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.drawable.BitmapDrawable
 * BitmapDrawables} and {@link GifDrawable GifDrawables} into byte arrays.
 *
 * <p>{@link android.graphics.drawable.BitmapDrawable BitmapDrawables} are handled using the provided
 * {@link ResourceTranscoder}.
 *
 * <p>The same fields are also used as a {@link RemoteCall} that requests a location update.
 */
public class DrawableTranscoder implements ResourceTranscoder, RemoteCall {

  /**
   * The types of these three fields depend on the role the instance is built for.
   */
  public Object pool;
  public Object bitmapTranscoder;
  public Object gifTranscoder;

  public DrawableTranscoder() {
  }

  public DrawableTranscoder(Object pool, Object bitmapTranscoder,
                            Object gifTranscoder) {
    this.pool = pool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    Drawable drawable = (Drawable) toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      BitmapPool pool = (BitmapPool) this.pool;
      // Wraps the drawable's bitmap with the pool so it can be passed to the bitmap transcoder,
      // which recycles this wrapper after compressing it.
      BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), pool);
      return ((BitmapBytesTranscoder) bitmapTranscoder).transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      // GIF resources are passed through as they came in.
      return ((AppPreferences) gifTranscoder).transcode(toTranscode, options);
    }
    // Any other drawable type yields null, which the interface treats as a failed transcoding.
    return null;
  }

  @Override
  public void accept(Object client, Object taskCompletionSource) {
    FusedLocationProviderClient fusedLocationProviderClient = (FusedLocationProviderClient) pool;
    CancellationToken cancellationToken = (CancellationToken) bitmapTranscoder;
    zzba mLocationRequest = (zzba) gifTranscoder;

    TaskCompletionSource tcs = (TaskCompletionSource) taskCompletionSource;
    LocationResultCallback callback =
            new LocationResultCallback(fusedLocationProviderClient, tcs);
    // The cancellation token is optional; when present, a v_2 built from the client and the
    // callback is registered to run if cancellation is requested.
    if (cancellationToken != null) {
      cancellationToken.onCanceledRequested(new v_2(fusedLocationProviderClient, callback));
    }
    // The request is registered on the main looper, so location callbacks arrive on the main
    // thread, and the returned task is chained to an e2_2 that holds the same completion source.
    fusedLocationProviderClient.a(mLocationRequest,
            callback, Looper.getMainLooper(), new TaskCompletionListener(tcs), 2437)
            .continueWithTask(new e2_2(tcs));
  }
}
