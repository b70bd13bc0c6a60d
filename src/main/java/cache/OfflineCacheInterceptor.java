package cache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * When online is true the original request goes to chain.proceed unchanged; only offline requests get
 * the cache header.
 */
public final class OfflineCacheInterceptor implements Interceptor {
    public final boolean online;

    public OfflineCacheInterceptor(boolean online) {
        this.online = online;
    }


    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!online) {
            Request.Builder builder = chain.request().newBuilder();
            // Integer.MAX_VALUE is 2147483647 seconds, about 68 years, so a stored response of any
            // age is acceptable.
            builder.header("Cache-Control", "public, max-stale=" + Integer.MAX_VALUE);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
