/*
 * A Glide Key built on a map from Option to value. getValue returns the stored value or the
 * option's default. updateDiskCacheKey passes each entry's key bytes and value to a digest through
 * that option's updater. Equality and hash follow the map, and Option compares by key alone, so
 * two options sharing a key count as one entry.
 */
package app.load.options;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A map containing multiple optional key-value pairs.
 */
public final class Options implements Key {
    public final CachedHashCodeArrayMap<app.load.options.Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * Returns the value set for this option, or the option's default value if none was set.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(app.load.options.Option<T> option) {
        // Testing containsKey instead of checking get() for null means a value stored as null
        // comes back as null, not as the default.
        if (values.containsKey(option)) {
            return (T) values.get(option);
        }
        return option.value;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDiskCacheKey(option, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void updateDiskCacheKey(
            Option<T> option, Object value, MessageDigest messageDigest) {
        // The key's bytes are computed once and then reused.
        if (option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(Key.CHARSET);
        }
        // The cast to T is unchecked; a value of the wrong type only fails inside the updater.
        option.updater.update(option.keyBytes, (T) value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

}
