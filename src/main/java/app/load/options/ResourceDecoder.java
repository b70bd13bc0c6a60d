package app.load.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding a resource of one type of data and translating it into another type of
 * data.
 *
 * @param <T> The type of the data that can be decoded.
 * @param <Z> The type of the data that will be returned.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if the given source identifies a resource that this decoder will be able to
   * decode.
   *
   * @param source The representation of the resource.
   * @param options The load options.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Returns a new resource containing the decoded data from the given source.
   *
   * @param source The representation of the resource.
   * @param width The ideal width for this resource.
   * @param height The ideal height for this resource.
   * @param options The load options.
   */
  Resource<Z> decode(T source, int width, int height, Options options)
      throws IOException;
}
