package app.transcode;

import app.load.engine.Resource;
import app.load.options.Options;

/**
 * Transforms a {@link Resource} from one resource class to another if possible.
 *
 * @param <Z> The type of the source resource.
 * @param <R> The type of the new resource.
 */
public interface ResourceTranscoder<Z, R> {
  /** Returns a transcoded version of the given resource or null if transcoding failed. */
  Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
