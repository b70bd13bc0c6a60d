/*
 * Retrofit endpoints of the cross-promotion server: a token from credentials, a page of apps, and
 * a click report, each returned as a Call that the caller runs.
 */
package app.promo.feature.main.cross.data.remote;

import app.promo.model.auth.request.TokenRequest;
import app.promo.model.cross.api.app.AppListResponse;
import app.promo.model.cross.api.click.ClickRequest;
import app.promo.model.cross.api.click.ClickResponse;
import network.cross.api.model.token.TokenResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The cross-promotion server. */
public interface CrossApi {
    @POST("auth/token")
    Call<TokenResponse> getToken(@Body TokenRequest request);

    /**
     * Every query value travels as a string, including page and limit.
     */
    @GET("apps")
    Call<AppListResponse> getAppList(@Query("appId") String appId, @Query("lang") String lang, @Query("page") String page, @Query("limit") String limit);

    @POST("clicks")
    Call<ClickResponse> trackClick(@Body ClickRequest request);
}
