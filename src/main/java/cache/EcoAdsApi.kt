package cache

import app.ads.model.AppAds
import app.ads.model.AppInfo
import app.ads.model.LoginResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The eco ad server. Each call but signIn carries "Bearer <access token>".
 */
interface EcoAdsApi {
    @POST("auth/login")
    suspend fun signIn(@Query("token") token: String): Response<LoginResponse>

    @GET("ads/banner")
    suspend fun fetchBanner(@Header("Authorization") auth: String, @Query("adId") adId: String): Response<AppAds>

    @GET("ads/app-open")
    suspend fun getAd(@Header("Authorization") auth: String, @Query("adId") adId: String): Response<AppAds>

    /** The offline ad: the app to promote when no online ad can be shown. */
    @GET("ads/offline")
    suspend fun login(@Header("Authorization") auth: String, @Query("token") token: String): Response<AppInfo>

    @GET("ads/list-app")
    suspend fun getAppAds(
        @Header("Authorization") auth: String,
        @Query("userId") userId: String,
        @Query("primaryColor") primaryColor: String,
        @Query("accentColor") accentColor: String,
        @Query("backgroundColor") backgroundColor: String,
        @Query("titleColor") titleColor: String,
        @Query("bodyColor") bodyColor: String,
        @Query("limit") limit: Int,
    ): Response<AppAds>
}
