package app.load.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing the data of a resource to a file.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
  /**
   * Returns the {@link EncodeStrategy} for the given options.
   *
   * @param options Per-request options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
