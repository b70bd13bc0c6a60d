package network.cross.api.client.retrofit;

import app.promo.feature.main.cross.data.remote.CrossApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The cross-promotion client, built once. baseUrl is the setting that points it at its server
 * (runs and tests point it at the stand-in on this machine).
 */
public final class ApiClient {
    public static String baseUrl = "https://crossapi.appmaker.example/";
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;
    public static CrossApi api;
}
