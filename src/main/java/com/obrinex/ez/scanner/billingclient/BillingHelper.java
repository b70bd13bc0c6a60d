/*
 * Wraps the Google Play BillingClient in one app-wide instance that connects to Play, loads
 * product details and current purchases, and keeps the purchase flag in PageStorage.preference up
 * to date. init builds a client and establishConnection starts it; a successful setup runs
 * queryBilling and queryPurchase, each combining several RxJava Singles with Single.zip. Results
 * are written to Hawk keys (free trial, limited offer, sale offer, SaleInfor) and then reported
 * through BillingHelperListener. Purchase updates arrive in onInitPurchasesResponse, which passes
 * each PURCHASED item to verifyPurchase for acknowledgement and then notifies
 * BillingPurchaseListener. When the product-details feature check fails, details come from
 * OldVersionBilling and SkuDetails instead of ProductDetails.
 */
package com.obrinex.ez.scanner.billingclient;

import com.obrinex.ez.scanner.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import analytics.AnalyticsTracker;
import app.resources.StringRes;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.IapModel;
import com.obrinex.ez.scanner.model.SaleIapInfor;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.obrinex.ez.scanner.utils.PdfUtilsKt;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BillingHelper {
    /**
     * Shared instance created on the first getInstance call; the Context given then is kept, and
     * contexts passed on later calls are ignored.
     */
    private static BillingHelper instance = null;
    private final Context context;
    private BillingHelperListener listener;
    private BillingPurchaseListener purchaseListener;
    private BillingClient billingClient;
    /**
     * Set to CONNECTED only by a setup that succeeds; runWhenConnected reads it to decide whether
     * to run a task now or queue it.
     */
    private BillingStatus billingStatus;
    /**
     * Filled only by applySaleBillingQueryResult (subscriptions first, then in-app) and emptied on
     * every successful setup; hasFreeTrial, hasOffer and setInforIdSale search it.
     */
    private final List<ProductDetails> productDetails = new ArrayList<>();
    /**
     * Stays null until queryBilling takes the SkuDetails path, so getSkuDetails and the SkuDetails
     * branches depend on that path having run first.
     */
    public OldVersionBilling oldVersionBilling;
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Tasks from runWhenConnected waiting for the next setup that completes; only
     * onBillingSetupDone and onBillingSetupDoneSecond drain it, so a failed setup leaves them
     * queued.
     */
    private final List<Runnable> tasksWhenConnected = new ArrayList<>();
    /**
     * Starts true and is set to false only in queryBilling; nothing in this class sets it back, so
     * once the old path is chosen it lasts for the life of the instance.
     */
    private Boolean isSupportProductFeature = true;
    /**
     * Set by reConnect and cleared at the start of the next onBillingSetupFinished, whatever that
     * setup returns.
     */
    private Boolean isReConnecting = false;
    /**
     * Holds the zip subscriptions from queryBilling and queryPurchase; each one's doFinally clears
     * the whole container.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private BillingHelper(Context context) {
        this.context = context;
        billingStatus = BillingStatus.NOT_YET_CONNECTED;
    }

    /**
     * Maps an ISO 8601 billing period to a localized unit, checking W, then M, then Y: "P1W" gives
     * week, "P1M" gives month, "P1Y" gives year, and a day period such as "P3D" gives an empty
     * string.
     */
    private String checkPackFromPrice(String price) {
        if (price.contains("W")) {
            return context.getString(StringRes.week);
        } else if (price.contains("M")) {
            return context.getString(StringRes.month);
        } else if (price.contains("Y")) {
            return context.getString(StringRes.year);
        }
        return "";
    }

    /**
     * These four wrappers turn callback queries into Singles so that Single.zip can wait for all
     * of them; each query runs when its Single is subscribed, not when the wrapper is called.
     */
    private Single<List<ProductDetails>> getSubs() {
        return Single.create(this::querySubsDetails);
    }

    private Single<List<ProductDetails>> getInApp() {
        return Single.create(this::queryInAppDetails);
    }

    private Single<List<Purchase>> getPurchaseSubs() {
        return Single.create(this::queryPurchaseSubs);
    }

    private Single<List<Purchase>> getPurchaseInApp() {
        return Single.create(this::queryPurchaseInApp);
    }

    /**
     * Lazily creates the shared instance; the caller must still call init before using any method
     * that touches billingClient.
     */
    public static BillingHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BillingHelper(context);
        }
        return instance;
    }

    /**
     * Consumes the purchase by its token so the item can be bought again; only success is logged
     * and every other result is ignored.
     */
    public void consumePurchased(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.e("HAI", "consumePurchased: ");
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Ends the Play connection and drops the client; until init runs again, any method that
     * touches billingClient throws a NullPointerException.
     */
    public void destroy() {
        billingClient.endConnection();
        billingClient = null;
    }

    /**
     * Needs billingClient to have been built by init. Status is reset to NOT_YET_CONNECTED first,
     * so any connection attempt, successful or not, leaves the status reflecting that attempt.
     */
    public void establishConnection() {
        billingStatus = BillingStatus.NOT_YET_CONNECTED;

        // If the client already reports ready, no listener is registered and the status stays
        // NOT_YET_CONNECTED.
        if (!billingClient.isReady()) {
            try {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        billingStatus = BillingStatus.DISCONNECTED;
                    }

                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Cleared on both success and failure, so isReConnecting is true only
                        // while a reConnect setup is still pending.
                        if (isReConnecting) {
                            isReConnecting = false;
                        }
                        Log.d("LAM", "onBillingSetupFinished:billingResult.getResponseCode() " + billingResult.getResponseCode());
                        // Response code 0 is BillingResponseCode.OK.
                        if (billingResult.getResponseCode() == 0) {
                            billingStatus = BillingStatus.CONNECTED;

                            // Both caches are emptied before the new queries refill them; without
                            // this, a second successful setup would append duplicate entries.
                            productDetails.clear();
                            purchases.clear();
                            // The support result is sent to analytics once per install; the Hawk
                            // flag is set after the event so later setups skip this block.
                            if (!Hawk.get("IS_SEND_TRACKING_IAP_SUPPORT", false)) {
                                String eventTrackingSupportIap;
                                if (billingClient.isFeatureSupported("fff").getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    eventTrackingSupportIap = "Billing_New_Support_OK";
                                } else {
                                    eventTrackingSupportIap = "Billing_New_Support_Not_OK";
                                }

                                AnalyticsTracker.trackEvent(eventTrackingSupportIap);
                                Hawk.put("IS_SEND_TRACKING_IAP_SUPPORT", true);
                            }

                            // Both run at once: queryBilling loads details and then reports
                            // setupBillingDone, and queryPurchase refreshes the IS_PURCHASE flag.
                            queryBilling();
                            queryPurchase();
                        } else {
                            // A failed setup reports onBillingFail, while setupBillingDone(false)
                            // is used for a thrown exception and for a failed query.
                            billingStatus = BillingStatus.NOT_YET_CONNECTED;
                            if (listener != null) listener.onBillingFail();
                        }
                    }
                });
            } catch (Exception e) {
                // Covers an exception thrown by startConnection itself; setup results arrive
                // through the listener above.
                if (listener != null) listener.setupBillingDone(false);
            }
        }
    }

    /**
     * Does nothing unless a purchase listener is set. Otherwise, 1.5 seconds later it sets
     * IS_PURCHASE to true, builds the watermarked PDFs and calls onVerifiedProduct, and 120000 ms
     * (2 × 60 × 1000) after the call it sets the flag back to false.
     */
    public void fakeBoughtIap() {
        if (purchaseListener != null) {
            // new Handler() without a Looper binds to the calling thread's Looper, so this must be
            // called from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences.Editor editor = PageStorage.preference.edit();
                    editor.putBoolean("IS_PURCHASE", true);
                    editor.apply();

                    PdfUtilsKt.INSTANCE.createWatermarkedPdfs();

                    purchaseListener.onVerifiedProduct();
                }
            }, 1500);

            // This reset runs on its own timer, independent of the first Runnable, so the flag is
            // false two minutes after the call whatever happened in between.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences.Editor editor = PageStorage.preference.edit();
                    editor.putBoolean("IS_PURCHASE", false);
                    editor.apply();
                }
            }, 2 * 60 * 1000);
        }
    }


    public BillingStatus getBillingStatus() {
        return billingStatus;
    }

    public BillingHelperListener getListener() {
        return listener;
    }

    public List<ProductDetails> getProductDetails() {
        return productDetails;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    /**
     * Reads OldVersionBilling's list, so it throws a NullPointerException if queryBilling has not
     * yet taken the SkuDetails path.
     */
    public List<SkuDetails> getSkuDetails() {
        return oldVersionBilling.getSkuList();
    }

    /**
     * Returns false on the SkuDetails path. Otherwise it returns true if any offer of the matching
     * product has a phase with a positive billing cycle count and a price of zero, for example a
     * phase of 1 cycle at 0 micros.
     */
    public Boolean hasFreeTrial(String proId) {
        if (!isSupportProductFeature) {
            return false;
        }
        for (ProductDetails pro : this.productDetails) {
            if (pro.getProductId().equals(proId)) {
                if (pro.getSubscriptionOfferDetails() != null) {
                    for (ProductDetails.SubscriptionOfferDetails sub : pro.getSubscriptionOfferDetails()) {
                        for (ProductDetails.PricingPhase ofl : sub.getPricingPhases().getPricingPhaseList()) {
                            // A phase with a billing cycle count of 0 never counts, even at price
                            // 0.
                            if (ofl.getBillingCycleCount() > 0 && ofl.getPriceAmountMicros() == 0) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * On the SkuDetails path, the first SKU with the given id decides: it has an offer when its
     * introductory price in micros is non-zero. On the ProductDetails path, a phase with a
     * positive cycle count and a non-zero price counts, for example 3 cycles at 990000 micros.
     */
    public Boolean hasOffer(String proId) {
        if (!isSupportProductFeature) {
            // The introductory price is read for every SKU, but only the SKU whose id matches
            // returns a result; if none matches, the method falls through to false.
            for (SkuDetails pro : this.getSkuDetails()) {
                boolean hasOffer = pro.getIntroductoryPriceAmountMicros() != 0;
                if (pro.getSku().equals(proId)) {
                    Log.d("LAM", "hasOffer:1id " + proId);
                    Log.d("LAM", "hasOffer:hasOffer " + hasOffer);
                    return hasOffer;
                }
            }
        } else {
            for (ProductDetails pro : this.productDetails) {
                if (pro.getProductId().equals(proId)) {
                    if (pro.getSubscriptionOfferDetails() != null) {
                        for (ProductDetails.SubscriptionOfferDetails sub : pro.getSubscriptionOfferDetails()) {
                            for (ProductDetails.PricingPhase ofl : sub.getPricingPhases().getPricingPhaseList()) {
                                // This is the test from hasFreeTrial with the price condition
                                // reversed, so a zero-price trial phase does not count as an offer
                                // here.
                                if (ofl.getBillingCycleCount() > 0 && ofl.getPriceAmountMicros() != 0) {
                                    Log.d("LAM", "hasOffer:id " + proId);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /** The onboarding screen names its listener as it starts billing. */
    public void init(BillingHelperListener listener) {
        setListener(listener);
        init();
    }

    /**
     * Any previous client is replaced. It is destroyed first only when it is both ready and
     * CONNECTED; otherwise the reference is simply overwritten.
     */
    public void init() {
        Log.d("LAM", "init: ");
        // A null client means this is the first init or destroy has run, so there is nothing to
        // close.
        if (billingClient != null) {
            if (billingClient.isReady() && billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
                destroy();
            }
        }
        // Purchase updates from every billing flow launched on this client are delivered to
        // onInitPurchasesResponse.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this::onInitPurchasesResponse)
                .build();
        establishConnection();
    }

    public boolean isReConnecting() {
        return isReConnecting;
    }

    public Boolean isSupportNewFeature() {
        return isSupportProductFeature;
    }

    /**
     * The cache is cleared before the zip starts, so the two query results are added to an empty
     * list. If the query fails, onQueryPurchaseError sees whatever has been added by then.
     */
    public void queryPurchase() {
        purchases.clear();
        // mergePurchases fills the purchases field and returns that same list, so the list passed
        // to onQueryPurchaseResult is the field itself.
        Disposable observer = Single.zip(getPurchaseSubs(), getPurchaseInApp(), this::mergePurchases)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::disposeQueryPurchase)
                .subscribe(this::onQueryPurchaseResult, this::onQueryPurchaseError);
        compositeDisposable.add(observer);
    }

    /**
     * Builds a new client through init; the flag lets callers tell a reconnect apart until its
     * setup finishes.
     */
    public void reConnect() {
        isReConnecting = true;
        init();
    }

    /**
     * The base plan (null offer id) supplies priceBase and basePeriod from its first phase. Each
     * offer with an id supplies discountPeriod from its first phase and, when idSale is the Hawk
     * sale product, priceSale and the offer id. Example: base 4990000 micros on "P1M" and offer
     * "x" with a 3-cycle phase of 990000 micros give priceSale 990000 and allDiscountPrice "x".
     */
    public void setInforIdSale(String idSale) {
        long priceBase = 0;
        long priceSale = 0;
        String discountPeriod = "";
        String basePeriod = "";
        String allDiscountPrice = "";
        for (ProductDetails pro : this.productDetails) {
            if (pro.getProductId().equals(idSale)) {
                if (pro.getSubscriptionOfferDetails() != null) {
                    for (ProductDetails.SubscriptionOfferDetails sub : pro.getSubscriptionOfferDetails()) {
                        // The base plan must have at least one pricing phase; get(0) throws on an
                        // empty list.
                        if (sub.getOfferId() == null) {
                            priceBase = sub.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                            basePeriod = checkPackFromPrice(sub.getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod());
                        } else {
                            discountPeriod = checkPackFromPrice(sub.getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod());
                            for (ProductDetails.PricingPhase ofl : sub.getPricingPhases().getPricingPhaseList()) {
                                if (ofl.getBillingCycleCount() > 0 && ofl.getPriceAmountMicros() != 0) {
                                    // The same phase test as hasOffer; if several offers match,
                                    // the last one wins, and discountPeriod also ends up coming
                                    // from the last offer with an id.
                                    if (idSale.equals(HawkHelper.getIapSale().getProductId())) {
                                        priceSale = ofl.getPriceAmountMicros();
                                        allDiscountPrice = sub.getOfferId();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // SaleInfor is written only when a discounted price was found; otherwise the previously
        // stored value is left in place.
        if (Long.compare(priceSale, 0) != 0) {
            Hawk.put("SaleInfor", new SaleIapInfor(idSale, allDiscountPrice, priceBase, priceSale, basePeriod, discountPeriod));
        }
    }

    public void setListener(BillingHelperListener listener) {
        this.listener = listener;
    }

    public void setPurchaseListener(BillingPurchaseListener listener) {
        this.purchaseListener = listener;
    }

    /**
     * Asks Play to show transactional in-app messages over the given Activity; the result goes to
     * onInAppMessageResult.
     */
    public void setupInAppMessaging(Activity context) {
        InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build();
        billingClient.showInAppMessages(context, inAppMessageParams, this::onInAppMessageResult
        );
    }

    /**
     * A purchase that is not yet acknowledged is acknowledged, and onVerifyPurchaseResult handles
     * the rest. One that is already acknowledged only calls onVerifiedProduct, skipping the
     * purchase refresh and the PDF step.
     */
    public void verifyPurchase(Purchase purchase) {
        Log.d("LAM", "verifyPurchase: " + purchase.isAcknowledged());
        if (!purchase.isAcknowledged()) {

            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this::onVerifyPurchaseResult);
        } else {
            Log.d("LAM", "verifyPurchase: da mua");
            if (purchaseListener != null)
                purchaseListener.onVerifiedProduct();
        }
    }

    public void launchPurchaseSubFlow(Activity activity, String type, String productId, String offerId) {
        Log.d("LAM", "launchPurchaseSubFlow: ");
        // A null or empty id starts no flow at all.
        if (productId != null && !productId.isEmpty()) {
            if (isSupportNewFeature()) {
                Log.d("LAM", "launchPurchaseSubFlow: " + productId);
                Log.d("LAM", "launchPurchaseSubFlow:type " + type);
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(type)
                        .build();
                ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                productList.add(product);
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
                // The product is queried again just before launch, so the flow uses fresh details
                // rather than the productDetails cache.
                billingClient.queryProductDetailsAsync(params,
                        (billingResult, productDetailsList) ->
                                onLaunchProductDetailsResponse(offerId, type, activity, billingResult, productDetailsList));
                return;
            }
            // Older billing flow based on SkuDetails
            for (SkuDetails details : getSkuDetails()) {
                // type and offerId are not used on this path; a billing flow is launched for every
                // SKU whose id matches.
                if (details != null && details.getSku() != null && productId.equals(details.getSku())) {
                    BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                    billingClient.launchBillingFlow(activity, params);
                }
            }
        }
    }

    /**
     * The product list comes from AppUtils.getInAppProductIds. The list is copied before it is
     * passed to the params builder.
     */
    private void queryInAppDetails(SingleEmitter<List<ProductDetails>> emitter) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String productId : AppUtils.getInAppProductIds()) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
            );
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(new ArrayList<>(productList))
                .build();

        billingClient.queryProductDetailsAsync(
                params,
                (billingResult, productDetailsList) ->
                {
                    // The Single succeeds only when the response is OK.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        emitter.onSuccess(productDetailsList);
                    }
                }
        );
    }

    /**
     * Emits the returned list without checking the response code; the same holds for
     * queryPurchaseSubs.
     */
    private void queryPurchaseInApp(SingleEmitter<List<Purchase>> emitter) {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams,
                (billingResult, list) -> {
                    Log.d("LAM", "getPurchaseInApp: " + list.size());
                    emitter.onSuccess(list);
                }
        );
    }

    private void queryPurchaseSubs(SingleEmitter<List<Purchase>> emitter) {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams,
                (billingResult, list) -> {
                    Log.d("LAM", "getPurchaseSubs: " + list.size());
                    emitter.onSuccess(list);
                }
        );
    }

    /**
     * Same as queryInAppDetails but for the ids from AppUtils.getSubProductIds with type SUBS,
     * with the response handled by onSubsDetailsResponse.
     */
    private void querySubsDetails(SingleEmitter<List<ProductDetails>> emitter) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String productId : AppUtils.getSubProductIds()) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
            );
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(new ArrayList<>(productList))
                .build();

        billingClient.queryProductDetailsAsync(params,
                (billingResult, productDetailsList) -> onSubsDetailsResponse(emitter, billingResult, productDetailsList));

    }

    /**
     * Succeeds the Single only on OK, matching the in-app details query.
     */
    private static void onSubsDetailsResponse(SingleEmitter<List<ProductDetails>> emitter, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(productDetailsList);
        }
    }

    /**
     * OK with a null list sets IS_PURCHASE to false. Each PURCHASED item is passed to
     * verifyPurchase, while PENDING and other states are skipped. USER_CANCELED is forwarded to
     * the listener, and any other code is ignored.
     */
    private void onInitPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list == null) {
                SharedPreferences.Editor editor = PageStorage.preference.edit();
                editor.putBoolean("IS_PURCHASE", false);
                editor.apply();
            } else {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        verifyPurchase(purchase);
                    }
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            if (listener != null) listener.onUserCanceled();
        }
    }

    /**
     * Continues the public launchPurchaseSubFlow and uses only the first returned detail. An empty
     * list, a response that is not OK, or a type other than SUBS or INAPP launches nothing.
     */
    private void onLaunchProductDetailsResponse(String dynamicProductId, String type, Activity context, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Log.d("LAM", "onProductDetailsResponse: " + billingResult.getDebugMessage());
        Log.d("LAM", "launchPurchaseSubFlow: " + billingResult.getResponseCode());
        Log.d("LAM", "launchPurchaseSubFlow:list.size() " + productDetailsList.size());
        Log.d("LAM", "launchPurchaseSubFlow:dynamicProductId " + dynamicProductId);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
            if (type.equals(BillingClient.ProductType.SUBS)) {
                launchPurchaseSubFlow(context, productDetailsList.get(0), dynamicProductId);
            } else if (type.equals(BillingClient.ProductType.INAPP)) {
                launchPurchaseInAppFlow(context, productDetailsList.get(0));
            }

        }
    }

    /**
     * Clears every subscription in the shared container, including any other query still stored
     * there.
     */
    private void disposeQueryBilling() {
        compositeDisposable.clear();
    }

    /**
     * Success handler for the SkuDetails path; it reports the same result as onBillingSetupDone
     * and then runs the queued tasks.
     */
    private void onBillingSetupDoneSecond(Boolean aBoolean) {
        if (listener != null) listener.setupBillingDone(true);
        runTasksWhenConnected();
    }

    private void onBillingSetupFailed(Throwable throwable) {
        if (listener != null) listener.setupBillingDone(false);
    }

    /**
     * Zip combiner for the SkuDetails path. The two purchase lists are fetched but not used here,
     * and hasFreeTrial always returns false on this path, so the free-trial key is stored as
     * false.
     */
    private Boolean applyBillingQueryResult(List oldSubsDetails, List oldInAppDetails, List<Purchase> result, List<Purchase> inAppPurchases) {
        oldVersionBilling.list.addAll(oldSubsDetails);
        oldVersionBilling.list.addAll(oldInAppDetails);

        // getListIapModel must hold at least two entries; otherwise get(1) throws, and the zip
        // ends in onBillingSetupFailed.
        Hawk.put("isHasYourFreeTrialWork", hasFreeTrial(((IapModel) HawkHelper.getListIapModel().get(1)).getProductId()));
        Hawk.put("isHasYourLimitedOffer", hasOffer(HawkHelper.getIapLimitedOfferId()));

        return true;
    }

    private void onBillingSetupDone(Boolean aBoolean) {
        if (listener != null) listener.setupBillingDone(true);
        runTasksWhenConnected();
    }

    /**
     * Runs the task once billing is connected and its products are loaded: at once when it is
     * connected, else after the next setup that succeeds (connecting first when nothing has yet).
     * The old paywalls fill their prices so.
     */
    public void runWhenConnected(Runnable task) {
        // Only billingStatus is checked, and it becomes CONNECTED when setup succeeds, before
        // queryBilling's details arrive. A task added during that gap therefore runs at once.
        if (billingStatus == BillingStatus.CONNECTED) {
            task.run();
        } else {
            tasksWhenConnected.add(task);
            // A new connection starts only when there is no client; if a client exists but is
            // disconnected, the task waits for the next successful setup.
            if (billingClient == null) init();
        }
    }

    private void runTasksWhenConnected() {
        // The list is copied and cleared before the tasks run, so a task that queues another task
        // does not change the list being iterated.
        List<Runnable> tasks = new ArrayList<>(tasksWhenConnected);
        tasksWhenConnected.clear();
        for (Runnable task : tasks) task.run();
    }

    private void onQueryBillingError(Throwable throwable) {
        if (listener != null) listener.setupBillingDone(false);
    }

    /**
     * Zip combiner for the ProductDetails path. It appends subscription and then in-app details to
     * the cache, stores the free-trial, sale and limited-offer flags, and then fills SaleInfor.
     * The purchase lists are not used.
     */
    private Boolean applySaleBillingQueryResult(List<ProductDetails> subsDetails, List<ProductDetails> inAppDetails, List<Purchase> subsPurchases, List<Purchase> inAppPurchases) {
        productDetails.addAll(subsDetails);
        productDetails.addAll(inAppDetails);

        // hasFreeTrial reads the second IAP model's product id, so getListIapModel needs at least
        // two entries.
        Hawk.put("isHasYourFreeTrialWork", hasFreeTrial(((IapModel) HawkHelper.getListIapModel().get(1)).getProductId()));
        Hawk.put("isHasYourSaleOffer", hasOffer(HawkHelper.getIapSale().getProductId()));
        Hawk.put("isHasYourLimitedOffer", hasOffer(HawkHelper.getIapLimitedOfferId()));

        // Runs after the details are added, because setInforIdSale searches productDetails.
        setInforIdSale(HawkHelper.getIapSale().getProductId());


        return true;
    }

    /**
     * Appends into the purchases field and returns it, keeping the cached list and the result as
     * one object.
     */
    private List mergePurchases(List<Purchase> subPurchases, List<Purchase> inAppPurchases) {
        purchases.addAll(subPurchases);
        purchases.addAll(inAppPurchases);
        return purchases;
    }

    private void disposeQueryPurchase() {
        compositeDisposable.clear();
    }

    /**
     * The same offer flags and SaleInfor are computed again here, because this runs separately
     * from queryBilling and may finish on either side of it. IS_PURCHASE is then set from whether
     * any purchase is PURCHASED.
     */
    private void onQueryPurchaseResult(List<Purchase> purchaseList) {
        Log.d("LAM", "queryPurchase:result " + purchaseList.size());
        Log.d("LAM", "queryPurchase:purchases " + purchases.size());

        Hawk.put("isHasYourFreeTrialWork", hasFreeTrial(((IapModel) HawkHelper.getListIapModel().get(1)).getProductId()));
        Hawk.put("isHasYourLimitedOffer", hasOffer(HawkHelper.getIapLimitedOfferId()));
        Hawk.put("isHasYourSaleOffer", hasOffer(HawkHelper.getIapSale().getProductId()));

        setInforIdSale(HawkHelper.getIapSale().getProductId());

        SharedPreferences.Editor editor = PageStorage.preference.edit();
        editor.putBoolean("IS_PURCHASE", hasCompletedPurchase(purchaseList));
        editor.apply();
    }

    /**
     * On failure, the flag is taken from what the cache already holds, which is empty or partly
     * filled because queryPurchase cleared it first.
     */
    private void onQueryPurchaseError(Throwable throwable) {
        SharedPreferences.Editor editor = PageStorage.preference.edit();
        editor.putBoolean("IS_PURCHASE", hasCompletedPurchase(purchases));
        editor.apply();
    }

    /**
     * Null entries and PENDING purchases do not count; an empty list gives false.
     */
    private static boolean hasCompletedPurchase(List<Purchase> purchaseList) {
        for (Purchase purchase : purchaseList) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * A code equal to OK does nothing. A code equal to USER_CANCELED is tracked and triggers a new
     * purchase query so the flag reflects any change.
     */
    private void onInAppMessageResult(InAppMessageResult inAppMessageResult) {
        if (inAppMessageResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

        } else if (inAppMessageResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            AnalyticsTracker.trackEvent("Show_InApp_Messaging");
            queryPurchase();
        }
    }

    /**
     * Runs only when the acknowledgement returns code 0 (OK): it refreshes purchases and the
     * IS_PURCHASE flag, builds the watermarked PDFs, notifies the purchase listener and, under
     * MyApplication, the purchase event manager.
     */
    private void onVerifyPurchaseResult(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            queryPurchase();

            PdfUtilsKt.INSTANCE.createWatermarkedPdfs();

            if (purchaseListener != null) {
                Log.d("LAM", "verifyPurchase:aa ");
                purchaseListener.onVerifiedProduct();
            }
            // The instanceof check lets the call go through only when the application object is
            // MyApplication, so purchaseEventManager is never read on any other Application class.
            if (context.getApplicationContext() instanceof MyApplication) {
                ((MyApplication) context.getApplicationContext()).purchaseEventManager.onPurchaseSuccess();
            }
        }
    }

    /**
     * Launches a one-time product flow. No offer token is set, so this flow is used only for INAPP
     * details.
     */
    private void launchPurchaseInAppFlow(Activity context, ProductDetails productDetails) {
        BillingFlowParams productDetailsParamsList =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                                Collections.singletonList(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetails)
                                                .build()
                                )
                        )
                        .build();
        billingClient.launchBillingFlow(context, productDetailsParamsList);
    }

    /**
     * The offer token comes from the base plan when offerId is null, or from the offer whose id
     * equals offerId. When neither matches, the token stays an empty string and is still passed to
     * the flow.
     */
    private void launchPurchaseSubFlow(Activity context, ProductDetails productDetails, String offerId) {
        Log.d("LAM", "launchPurchaseSubFlow:2 ");
        String offerToken = "";
        for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
            // The loop stops at the first match, so with several base plans the first one listed
            // is used.
            if (offerId == null && offer.getOfferId() == null) {
                offerToken = offer.getOfferToken();
                break;
            } else if (offerId != null && offerId.equals(offer.getOfferId())) {
                offerToken = offer.getOfferToken();
                break;
            }
        }
        BillingFlowParams productDetailsParamsList =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                                Collections.singletonList(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetails)
                                                .setOfferToken(offerToken)
                                                .build()
                                )
                        )
                        .build();
        billingClient.launchBillingFlow(context, productDetailsParamsList);
        Log.d("LAM", "launchPurchaseSubFlow:3 ");
    }

    private void queryBilling() {
        // Fall back to SkuDetails billing when product details are not supported
        if (billingClient.isFeatureSupported("fff").getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // Once this is false, hasOffer and the public launch flow switch to the SkuDetails
            // code.
            isSupportProductFeature = false;
            oldVersionBilling = OldVersionBilling.getInstance(context, billingClient);
            oldVersionBilling.setBillingClient(billingClient);
            oldVersionBilling.list.clear();
            // The old path loads details through OldVersionBilling after clearing its list, so a
            // repeated setup does not duplicate entries. Success runs onBillingSetupDoneSecond,
            // and failure reports setupBillingDone(false).
            Disposable observer = Single.zip(
                    oldVersionBilling.getSubs(),
                    oldVersionBilling.getInApp(),
                    getPurchaseSubs(),
                    getPurchaseInApp(),
                    this::applyBillingQueryResult
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::disposeQueryBilling)
                    .subscribe(this::onBillingSetupDoneSecond, this::onBillingSetupFailed);
            compositeDisposable.add(observer);

        } else {
            // Waits for both detail queries and both purchase queries. Because queryInAppDetails
            // and querySubsDetails emit only on OK, the zip reaches applySaleBillingQueryResult
            // only after both detail queries have returned OK.
            Disposable observer = Single.zip(
                    getSubs(),
                    getInApp(),
                    getPurchaseSubs(),
                    getPurchaseInApp(),
                    this::applySaleBillingQueryResult
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::disposeQueryBilling)
                    .subscribe(this::onBillingSetupDone, this::onQueryBillingError);
            compositeDisposable.add(observer);
        }
    }


}
