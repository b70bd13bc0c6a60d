package app.promo.feature.main.cross;

import com.obrinex.ez.scanner.cross.CrossActivity;
import com.orhanobut.hawk.Hawk;

import app.promo.model.cross.api.app.AppListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of the list: appended (or, on a refresh, put in place of the list), kept for offline use
 * under LIST_CROSS, and shown; the next page is asked for only after a page with apps. A failed
 * page leaves the shown list as it is.
 */
public final class AppListCallback implements Callback<AppListResponse> {
    private final CrossActivity activity;
    private final boolean isSwipeRefresh;

    public AppListCallback(CrossActivity activity, boolean isSwipeRefresh) {
        this.activity = activity;
        this.isSwipeRefresh = isSwipeRefresh;
    }

    @Override
    public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
        AppListResponse body = response.body();
        if (body == null || body.getData() == null) {
            CrossActivity.showApps(activity, activity.appList);
            return;
        }
        if (isSwipeRefresh) activity.appList.clear();
        activity.appList.addAll(body.getData());
        Hawk.put("LIST_CROSS", activity.appList);
        if (!body.getData().isEmpty()) activity.page++;
        CrossActivity.showApps(activity, activity.appList);
    }

    @Override
    public void onFailure(Call<AppListResponse> call, Throwable t) {
        CrossActivity.showApps(activity, activity.appList);
    }
}
