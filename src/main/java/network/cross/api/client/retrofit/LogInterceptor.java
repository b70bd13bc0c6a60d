/*
 * A single shared OkHttp interceptor that passes each request on unchanged and logs its method,
 * URL and status.
 */
package network.cross.api.client.retrofit;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Logs each cross-promotion request and its status code. */
public final class LogInterceptor implements Interceptor {
    public static final LogInterceptor INSTANCE = new LogInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Logging comes after proceed, so a call that throws is not logged.
        Response response = chain.proceed(chain.request());
        Log.d("CrossApi", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        return response;
    }
}
