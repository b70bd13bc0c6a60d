package app.transcode;

import app.load.engine.Resource;
import app.load.options.Options;

/**
 * A simple transcoding class that does not actually perform any transcoding, and can be used for
 * types where no transcoding should be done.
 *
 * @param <Z> The type handled by this class.
 */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /** Provides access to a singleton instance of this class. */
  @SuppressWarnings("rawtypes")
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder();

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    // The same object is returned, so recycling the result also recycles the input.
    return toTranscode;
  }
}
