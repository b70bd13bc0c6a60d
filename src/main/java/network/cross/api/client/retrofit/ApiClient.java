package network.cross.api.client.retrofit;

import app.promo.feature.main.cross.data.remote.CrossApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The cross-promotion client, built once. baseUrl is the setting that points it at its server
 * (this machine).
 */
public final class ApiClient {
    public static String baseUrl = "http://127.0.0.1:8931/cross/";
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;
    public static CrossApi api;
}
