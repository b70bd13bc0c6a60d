package cache;

import java.io.IOException;

import rk.b0_2;
import rk.s_2;
import rk.x_2;

import wk.f_2;

/**
 * When online is true the original request goes to chain.b unchanged; only offline requests get
 * the cache header.
 */
public final class OfflineCacheInterceptor implements s_2 {
    public final boolean online;

    public OfflineCacheInterceptor(boolean online) {
        this.online = online;
    }


    @Override
    public final b0_2 a(f_2 chain) throws IOException {
        x_2 request = chain.e;
        if (!online) {
            x_2.a_2 builder = chain.e.a();
            // Integer.MAX_VALUE is 2147483647 seconds, about 68 years, so a stored response of any
            // age is acceptable.
            builder.b("Cache-Control", "public, max-stale=" + Integer.MAX_VALUE);
            request = builder.a();
        }
        return chain.b(request);
    }
}
