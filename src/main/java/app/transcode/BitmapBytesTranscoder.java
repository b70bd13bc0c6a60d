/*
 * Compresses the resource's bitmap into JPEG bytes at quality 100, wraps them in a BytesResource
 * and recycles the incoming resource.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import app.buffer.BytesResource;
import app.load.engine.Resource;
import app.load.options.Options;

import java.io.ByteArrayOutputStream;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap Bitmaps} to byte arrays
 * using {@link android.graphics.Bitmap#compress(android.graphics.Bitmap.CompressFormat, int,
 * java.io.OutputStream)}.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final CompressFormat format;
  public final int quality;

  public BitmapBytesTranscoder() {
    CompressFormat compressFormat = CompressFormat.JPEG;
    this.format = compressFormat;
    this.quality = 100;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(format, quality, os);
    // The bytes are already in the stream, so the bitmap resource is released here; callers must
    // not use it after transcode returns.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
