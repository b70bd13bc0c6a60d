/*
 * Shows a list of promoted apps: a cached list is read from Hawk, then a token is requested and,
 * on success, a page of apps is fetched and handed to AppListCallback. Retrofit, Gson and OkHttp
 * objects are kept in static ApiClient fields, and every request made here uses the one CrossApi
 * instance held in apiService. showApps moves installed apps to the end of the list, then builds a
 * CrossAdapter whose callback is this activity. That lets the adapter call reportClick, which
 * requests a fresh token, without reloading the list, when a click report is rejected.
 */
package com.obrinex.ez.scanner.cross;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;
import com.safedk.android.utils.Logger;

import app.promo.feature.main.cross.AppListCallback;
import app.promo.feature.main.cross.CrossListener;
import app.promo.feature.main.cross.data.remote.CrossApi;
import app.promo.feature.main.cross.ScrollListener;

import app.promo.model.cross.api.app.AppItem;
import app.promo.model.cross.api.click.ClickRequest;
import app.promo.model.cross.api.click.ClickResponse;
import app.promo.model.auth.request.TokenRequest;
import network.cross.api.model.token.TokenResponse;
import network.cross.api.client.retrofit.ApiClient;
import network.cross.api.client.retrofit.LogInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("NonConstantResourceId")
public class CrossActivity extends AppCompatActivity implements CrossListener, View.OnClickListener {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.img_inhouse)
    public ImageView imgInhouse;
    @BindView(R.id.layout_no_internet)
    public LinearLayout layoutNoInternet;
    @BindView(R.id.rcv_app)
    public RecyclerView rcvApp;
    /**
     * Assigned from ApiClient.api inside requestToken before any request is queued, so it is set
     * once onCreate has run.
     */
    public CrossApi apiService;
    /**
     * Starts as the list cached in Hawk; showApps reorders this same list in place.
     */
    public List<AppItem> appList;
    public CrossAdapter adapter;
    /**
     * Counts down across every token request made by this activity and is never reset, so at most
     * three 422 retries happen in its lifetime.
     */
    public int retryCount = 3;
    /**
     * Page number sent as text by loadAppList; it starts at 1.
     */
    public int page = 1;
    public static final int DEFAULT_INT = 0;
    public boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross);

        // Fills the @BindView fields, which must happen before rcvApp and the buttons are used
        // below.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Falls back to an empty list when nothing is cached, so appList is never null.
        appList = Hawk.get("LIST_CROSS", new ArrayList<AppItem>());

        // Passing true chains the app-list load after a successful token response.
        requestToken(true);

        rcvApp.addOnScrollListener(new ScrollListener(this));

        btnBack.setOnClickListener(this);
        imgInhouse.setOnClickListener(this);

    }

    public final void requestToken(boolean loadApps) {
        // Lazily builds the shared HTTP client, Retrofit instance and API service.
        if (ApiClient.api == null) {
            if (ApiClient.retrofit == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(LogInterceptor.INSTANCE);
                TimeUnit unit = TimeUnit.SECONDS;
                // Each phase of a call gets a 10-second limit, and connection failures are retried
                // by OkHttp itself.
                ApiClient.okHttpClient = builder.connectTimeout(10L, unit).callTimeout(10L, unit).readTimeout(10L, unit)
                        .writeTimeout(10L, unit).retryOnConnectionFailure(true).build();
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient parsing lets Gson accept slightly malformed JSON from the server.
                gsonBuilder.setLenient();
                Gson gson = gsonBuilder.create();
                ApiClient.retrofit = new Retrofit.Builder().baseUrl(ApiClient.baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(ApiClient.okHttpClient).build();
            }
            ApiClient.api = ApiClient.retrofit.create(CrossApi.class);
        }
        apiService = ApiClient.api;
        apiService.getToken(new TokenRequest("cross_app_system@appmaker.example", "YOUR_CROSS_API_SECRET"))
            .enqueue(
                new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        // A 422 response reissues the token request with the same loadApps flag
                        // while retryCount allows it.
                        if (response.code() == 422 && retryCount > 0) {
                            retryCount--;
                            requestToken(loadApps);
                            return;
                        }
                        // For any other response, or once retries are used up, the body decides
                        // whether a token is stored.
                        TokenResponse tokenResponse = response.body();
                        if (tokenResponse != null && tokenResponse.getStatus().equals("success")) {
                            // The token is saved in Hawk under KEY_TOKEN, and only then is the app
                            // list requested.
                            Hawk.put("KEY_TOKEN", tokenResponse.getData().getToken());
                            if (loadApps) {
                                loadAppList(CrossActivity.this, apiService, false);
                            }
                        } else {
                            // Clears the stored token; in this case the app list is neither
                            // fetched nor shown.
                            Hawk.put("KEY_TOKEN", "");
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        // On a network failure the cached list from onCreate is shown instead.
                        showApps(CrossActivity.this, appList);
                    }

                });
    }

    /**
     * Requests page activity.page with 10 items and the device's language code; AppListCallback
     * receives the result and the swipe-refresh flag.
     */
    public static void loadAppList(CrossActivity activity, CrossApi apiService, boolean isSwipeRefresh) {
        apiService.getAppList("YOUR_CROSS_APP_ID", Locale.getDefault().getLanguage(), String.valueOf(activity.page), "10")
                .enqueue(new AppListCallback(activity, isSwipeRefresh));
    }

    public static void showApps(CrossActivity activity, List<AppItem> appList) {
        // Installed apps are moved to the end of the list.
        List<AppItem> apps = new ArrayList<>();
        // Example: with [A, B, C] where only B is installed, B is removed and i steps back so C is
        // not skipped, which gives [A, C] and then [A, C, B].
        for (int i = DEFAULT_INT; i < appList.size(); i++) {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(appList.get(i).getPackageName());
            if (launchIntent != null) {
                apps.add(appList.get(i));
                // Removing while iterating needs the i-- below; without it the item that slides
                // into slot i would never be checked.
                appList.remove(i);
                i--;
            }
        }
        if (apps.size() > 0) {
            appList.addAll(apps);
        }

        if (!appList.isEmpty()) {
            activity.rcvApp.setVisibility(View.VISIBLE);
            activity.layoutNoInternet.setVisibility(View.GONE);
            // A new adapter is built on every call, so each call redraws the whole list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            activity.adapter = new CrossAdapter(activity, appList);
            // The adapter casts this callback to CrossActivity when reporting clicks.
            activity.adapter.callback = activity;
            activity.rcvApp.setAdapter(activity.adapter);
            activity.rcvApp.setHasFixedSize(true);
            activity.rcvApp.setItemViewCacheSize(2);
            activity.rcvApp.setDrawingCacheEnabled(true);
            activity.rcvApp.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            activity.rcvApp.setLayoutManager(layoutManager);
        } else {
            // An empty list, cached or fetched, shows the no-internet layout in place of the list.
            activity.rcvApp.setVisibility(View.GONE);
            activity.layoutNoInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports a click with this app's package name, the action, the app ID and the target package.
     */
    public final void reportClick(AppItem app, String action) {
        apiService.trackClick(new ClickRequest(getPackageName(), action, "YOUR_CROSS_APP_ID", app.getPackageName()))
            .enqueue(new Callback<ClickResponse>() {
                @Override
                public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                    // A 422 status, a null body or a body that is not successful all request a new
                    // token with false, so the list is not reloaded.
                    if (response.code() == 422) {
                        requestToken(false);
                    } else if (response.body() != null) {
                        if (!response.body().isSuccess()) {
                            requestToken(false);
                        }
                    } else {
                        requestToken(false);
                    }
                }

                @Override
                public void onFailure(Call<ClickResponse> call, Throwable t) {

                }
            });
    }

    /**
     * Does nothing for a null intent; otherwise it starts the activity as usual after logging the
     * call.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnBack:
                onBackPressed();
                break;
            // Opens the in-house page through an ACTION_VIEW intent handled by whatever app takes
            // web links.
            case R.id.img_inhouse:
                Intent inhouseIntent = new Intent(Intent.ACTION_VIEW);
                inhouseIntent.setData(Uri.parse("https://policy.appmaker.example/inhouse-ads"));
                startActivitySafely(this, inhouseIntent);
                break;
            default:
                break;
        }
    }
}
