package cache

import app.ads.model.LoginResponse
import okhttp3.OkHttpClient
import prefs.AdPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the eco ad server's client. The server's address is a setting (baseUrl), so runs and tests
 * point it at a server on this machine; one client is kept per SDK token unless a fresh one is forced.
 */
object ApiClientFactory {
    var baseUrl = "http://127.0.0.1:8931/"
    private val clients = HashMap<String, EcoAdsApi>()

    fun create(token: String, force: Boolean = false): EcoAdsApi {
        val cached = clients[token]
        if (cached != null && !force) return cached
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("X-App-Token", token).build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(EcoAdsApi::class.java)
        clients[token] = api
        return api
    }

    fun createUserApi(token: String): EcoAdsApi = create(token)

    /** Signs in with the SDK token and keeps the access token; null when the server gives none. */
    suspend fun login(): LoginResponse? {
        val body = try {
            create(AdPrefs.token).signIn(AdPrefs.token).body()
        } catch (e: Exception) {
            null
        } ?: return null
        AdPrefs.accessToken = body.accessToken
        return body
    }
}
