package cache;

import java.io.IOException;

import rk.b0_2;
import rk.s_2;
import rk.x_2;

import wk.f_2;

/**
 * When enabled is false the original request goes to chain.b unchanged; only enabled requests get
 * the header.
 */
public final class OnlineCacheInterceptor implements s_2 {

    public final boolean enabled;

    public OnlineCacheInterceptor(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final b0_2 a(f_2 chain) throws IOException {
        x_2 request = chain.e;
        if (this.enabled) {
            x_2.a_2 builder = chain.e.a();
            // 604800 seconds is 7 days (7 × 86400), so a cached response up to a week past expiry
            // is acceptable.
            builder.b("Cache-Control", "public, max-stale=604800");
            request = builder.a();
        }
        return chain.b(request);
    }
}
