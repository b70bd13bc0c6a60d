package cache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * When enabled is false the original request goes to chain.proceed unchanged; only enabled requests get
 * the header.
 */
public final class OnlineCacheInterceptor implements Interceptor {

    public final boolean enabled;

    public OnlineCacheInterceptor(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (this.enabled) {
            Request.Builder builder = chain.request().newBuilder();
            // 604800 seconds is 7 days (7 × 86400), so a cached response up to a week past expiry
            // is acceptable.
            builder.header("Cache-Control", "public, max-stale=604800");
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
