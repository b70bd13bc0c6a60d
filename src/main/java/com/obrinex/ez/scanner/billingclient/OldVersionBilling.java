/*
 * Queries in-app and subscription details through the older SkuDetails API and exposes each query
 * as an RxJava Single. Each Single is lazy: the product ids from AppUtils are sent to the billing
 * client every time it is subscribed. The async callback emits the returned list only when the
 * response code is OK; any other code emits nothing. The instance is a process-wide singleton
 * holding a Context and a replaceable BillingClient.
 */
package com.obrinex.ez.scanner.billingclient;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.obrinex.ez.scanner.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class OldVersionBilling {
    private Context context;
    /**
     * Public and returned as is by getSkuList; this class never fills it, so its contents come
     * from callers.
     */
    public List<SkuDetails> list = new ArrayList<>();
    private BillingClient billingClient;
    @SuppressLint("StaticFieldLeak")
    private static OldVersionBilling instance;

    private OldVersionBilling(Context context, BillingClient billingClient) {
        this.context = context;
        this.billingClient = billingClient;
    }

    /**
     * Only the first call's context and client are kept; later arguments are ignored, so
     * setBillingClient is the way to swap clients.
     */
    public static OldVersionBilling getInstance(Context context, BillingClient billingClient) {
        if (instance == null) {
            instance = new OldVersionBilling(context, billingClient);
        }
        return instance;
    }

    public List<SkuDetails> getSkuList() {
        return list;
    }

    public void setBillingClient(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    public Single<List<SkuDetails>> getInApp() {
        return Single.create(this::queryInApp);
    }

    private void queryInApp(final SingleEmitter<List<SkuDetails>> singleCreate) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(AppUtils.getInAppProductIds()).setType(BillingClient.SkuType.INAPP);
        // The lambda captures the emitter so the response, which arrives later through the
        // client's callback, can complete this subscription.
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> handleInAppResponse(singleCreate, billingResult, skuDetailsList));
    }

    private static void handleInAppResponse(SingleEmitter<List<SkuDetails>> callback, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        callback.onSuccess(skuDetailsList);
    }

    public Single<List<SkuDetails>> getSubs() {
        return Single.create(this::querySubs);
    }

    private void querySubs(final SingleEmitter<List<SkuDetails>> singleCreate) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(AppUtils.getSubProductIds()).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> handleSubsResponse(singleCreate, billingResult, skuDetailsList));
    }

    private static void handleSubsResponse(SingleEmitter<List<SkuDetails>> callback, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        callback.onSuccess(skuDetailsList);
    }
}
