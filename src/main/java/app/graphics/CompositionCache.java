/*
 * A single process-wide instance keeps a LimitedCache created with a limit of 20, keyed by string.
 * A null key returns null without touching the cache.
 */
package app.graphics;

import collection.LimitedCache;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();
    public final LimitedCache<String, com.airbnb.lottie.i_2> cache;

    public CompositionCache() {
        this.cache = new LimitedCache<>(20);
    }

    public final com.airbnb.lottie.i_2 get(String key) {
        if (key == null) {
            return null;
        }
        return this.cache.get(key);
    }
}
