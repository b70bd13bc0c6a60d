package app.load.options;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A class describing a single option and its default value.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {
  /**
   * Shared no-op updater. An option built with it adds nothing to a digest, so its value never
   * changes a cache key.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public final T value;
  public final String key;
  public final CacheKeyUpdater<T> updater;
  /**
   * Filled in lazily by Options on first digest, and volatile so other threads see the written
   * array. Threads that race may each compute it, which only repeats the same work.
   */
  public volatile byte[] keyBytes;

  /**
   * Returns a new Option using the given default value and key and an updater that does nothing.
   *
   * @param defaultValue The default value to return when this option's value is not set.
   * @param key The id of the Option (must not be empty or null). {@link #equals(Object)} and
   *     {@link #hashCode()} are based completely on this key!
   */
  public static Option memory(Object defaultValue, String key) {
    // Returns a raw Option, so the value type is lost and getValue on it yields Object.
    return new Option<>(key, defaultValue, EMPTY_UPDATER);
  }

  public Option(String key, T defaultValue, CacheKeyUpdater<T> updater) {
    // Rejects null as well as empty keys, because equals and hashCode depend on the key alone.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = defaultValue;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Only keys are compared, so options with the same key but different defaults or updaters
      // are equal.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * A callback that contributes an option's key bytes and value to a message digest.
   *
   * @param <T> The type of the option.
   */
  public interface CacheKeyUpdater<T> {
    void update(
        byte[] keyBytes,
        T value,
        MessageDigest messageDigest);

  }
}
