/*
 * Wraps one BillingClient and reports every result through the BillingListener passed in. The
 * constructor builds the client and connects at once. A successful setup queries product details
 * for the in-app and subscription ids, then the owned purchases of both types. Purchase updates
 * from the store go to verifyPurchase for acknowledgement, and disconnect codes trigger bounded
 * reconnects. The two query flags and the shared purchases list merge two independent asynchronous
 * replies into one success callback, and productDetailsList likewise collects the replies of both
 * product queries.
 */
package com.obrinex.ez.scanner.billingclient.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import com.obrinex.ez.scanner.utils.AppUtils;

public class BillingManager {
    private final BillingClient billingClient;

    private final Context context;

    /**
     * Counts reconnect attempts made after purchase updates report a disconnected service; a
     * successful update with a non-null list resets it to zero.
     */
    private int mRetryCount;

    private final BillingListener listener;

    /**
     * Owned purchases that queryPurchase collects from both product types; this class only appends
     * to it and never clears it, so repeated queries add the same purchases again.
     */
    private final List<Purchase> purchases = new ArrayList<>();

    /**
     * Set when the subscription purchase reply has arrived; together with queryInApp it decides
     * which reply reports the merged list.
     */
    private boolean querySub = false;

    private boolean queryInApp = false;

    /**
     * Product details from both the in-app and subscription queries, filled by their callbacks in
     * whatever order the replies return.
     */
    List<ProductDetails> productDetailsList = new ArrayList<>();

    /**
     * Static accessors through which the anonymous callbacks read and change the private state of
     * the enclosing manager.
     */
    public static BillingListener getListener(BillingManager billingManager) {
        return billingManager.listener;
    }

    public static int getRetryCount(BillingManager billingManager) {
        return billingManager.mRetryCount;
    }

    public static List getPurchases(BillingManager billingManager) {
        return billingManager.purchases;
    }

    public static boolean isQueryInApp(BillingManager billingManager) {
        return billingManager.queryInApp;
    }

    public static boolean isQuerySub(BillingManager billingManager) {
        return billingManager.querySub;
    }

    public static void setRetryCount(BillingManager billingManager, int i) {
        billingManager.mRetryCount = i;
    }

    public static void markInAppQueried(BillingManager billingManager) {
        billingManager.queryInApp = true;
    }

    public static void markSubQueried(BillingManager billingManager) {
        billingManager.querySub = true;
    }

    public static void loadInAppProducts(BillingManager billingManager) {
        billingManager.showInAppProducts();
    }

    public static void loadSubProducts(BillingManager billingManager) {
        billingManager.showSubProducts();
    }

    public BillingManager(Context ctx, BillingListener listener) {
        this.context = ctx;
        this.listener = listener;
        // Response code 0 is BillingResponseCode.OK and -1 is SERVICE_DISCONNECTED. On a
        // disconnect the count is checked before it grows, so counts 0, 1 and 2 each try a
        // reconnect and the fourth disconnected reply goes to onBillingBuyFailure. Any other code,
        // such as a user cancel, goes straight there.
        this.billingClient = BillingClient.newBuilder(this.context).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == 0) {
                    // An OK result with a null list is ignored and produces no callback.
                    if (purchases != null) {
                        BillingManager.setRetryCount(BillingManager.this, 0);
                        for (Purchase purchase : purchases) {
                            BillingManager.this.verifyPurchase(purchase);
                        }
                    }
                } else if (billingResult.getResponseCode() == -1 && BillingManager.getRetryCount(BillingManager.this) < 3) {
                    BillingManager.this.establishConnection();
                    BillingManager.setRetryCount(BillingManager.this, BillingManager.getRetryCount(BillingManager.this) + 1);
                } else {
                    listener.onBillingBuyFailure(billingResult.getResponseCode());
                }
            }
        }).build();
        // Connecting here starts the product and purchase queries without the caller asking, so
        // the listener must be ready to take callbacks from the moment it is passed in.
        establishConnection();
    }

    /**
     * Exposes the client so callers can send their own requests, such as starting a purchase flow,
     * over the same connection.
     */
    public BillingClient getBillingClient() {
        return this.billingClient;
    }

    /**
     * Builds one query entry of type inapp for each id from AppUtils.getInAppProductIds and asks
     * for their details asynchronously.
     */
    private void showInAppProducts() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : AppUtils.getInAppProductIds()) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("inapp").build());
        }
        List<QueryProductDetailsParams.Product> newIDS = new ArrayList<>(products);
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(newIDS).build();
        this.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                // Each valid entry is added to the shared list, and a null entry or null id is
                // reported through onBillingBuyError and skipped. The success call then passes the
                // whole shared list, which may already hold subscription details if that reply
                // came first.
                if (billingResult.getResponseCode() == 0) {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productDetails != null) {
                            if (productDetails.getProductId() != null)
                                BillingManager.this.productDetailsList.add(productDetails);
                            else
                                BillingManager.getListener(BillingManager.this).onBillingBuyError("ProductDetailsID_NULL");
                        } else
                            BillingManager.getListener(BillingManager.this).onBillingBuyError("ProductDetails_NULL");
                    }
                    BillingManager.getListener(BillingManager.this).queryProductDetailsSuccess("inapp", BillingManager.this.productDetailsList);
                } else
                    BillingManager.getListener(BillingManager.this).queryProductDetailsFail(billingResult.getResponseCode());
            }
        });
    }

    /**
     * Works as showInAppProducts does, but for AppUtils.getSubProductIds with type subs; it adds
     * to the same shared list and tags its success call with subs.
     */
    private void showSubProducts() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : AppUtils.getSubProductIds()) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("subs").build());
        }
        List<QueryProductDetailsParams.Product> newIDS = new ArrayList<>(products);
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(newIDS).build();
        this.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == 0) {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productDetails != null) {
                            if (productDetails.getProductId() != null)
                                BillingManager.this.productDetailsList.add(productDetails);
                            else
                                BillingManager.getListener(BillingManager.this).onBillingBuyError("ProductDetailsID_NULL");
                        } else
                            BillingManager.getListener(BillingManager.this).onBillingBuyError("ProductDetails_NULL");
                    }
                    BillingManager.getListener(BillingManager.this).queryProductDetailsSuccess("subs", BillingManager.this.productDetailsList);
                } else
                    BillingManager.getListener(BillingManager.this).queryProductDetailsFail(billingResult.getResponseCode());
            }
        });
    }

    /**
     * Does nothing while the client is ready, so calls from both retry paths don't open a second
     * connection. An exception from startConnection is printed and swallowed, and that listener
     * then gets no callback.
     */
    public void establishConnection() {
        if (!this.billingClient.isReady()) {
            try {
                this.billingClient.startConnection(new BillingClientStateListener() {
                    // Disconnect counter for this listener alone; each establishConnection call
                    // builds a new listener that starts at zero.
                    int retryCount;

                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Setup succeeded, so this loads both product catalogs and then the owned
                        // purchases; the three requests run concurrently and report separately.
                        if (billingResult.getResponseCode() == 0) {
                            this.retryCount = 0;
                            BillingManager.loadInAppProducts(BillingManager.this);
                            BillingManager.loadSubProducts(BillingManager.this);
                            BillingManager.this.queryPurchase();
                        } else {
                            BillingManager.getListener(BillingManager.this).onBillingBuyFailure(billingResult.getResponseCode());
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // The count grows before the check, so a listener reconnects on its first
                        // and second disconnect and gives up on the third.
                        int i = this.retryCount + 1;
                        this.retryCount = i;
                        if (i < 3) {
                            BillingManager.this.establishConnection();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both flags are cleared before either request is sent, so success fires only after both
     * replies of this round. Example: if the subs reply comes first, it sets querySub and adds its
     * purchases but stays silent; the inapp reply then sets queryInApp, sees both flags and
     * reports the merged list.
     */
    public void queryPurchase() {
        this.queryInApp = false;
        this.querySub = false;
        this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                // The reply's result code is not checked, and only purchases in the PURCHASED
                // state are kept, so pending ones never reach the listener.
                BillingManager.markInAppQueried(BillingManager.this);
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        BillingManager.getPurchases(BillingManager.this).add(purchase);
                    }
                }
                if (BillingManager.isQueryInApp(BillingManager.this) && BillingManager.isQuerySub(BillingManager.this)) {
                    BillingManager.getListener(BillingManager.this).onBillingBuySuccess(BillingManager.getPurchases(BillingManager.this));
                }
            }
        });
        this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                BillingManager.markSubQueried(BillingManager.this);
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        BillingManager.getPurchases(BillingManager.this).add(purchase);
                    }
                }
                if (BillingManager.isQueryInApp(BillingManager.this) && BillingManager.isQuerySub(BillingManager.this)) {
                    BillingManager.getListener(BillingManager.this).onBillingBuySuccess(BillingManager.getPurchases(BillingManager.this));
                }
            }
        });
    }

    /**
     * Acknowledges only a purchased, not yet acknowledged purchase; pending or already
     * acknowledged ones are left alone with no callback. The listener hears back only when
     * acknowledgement returns OK.
     */
    public void verifyPurchase(final Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            this.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        BillingManager.getListener(BillingManager.this).onAcknowledgePurchaseResponse(billingResult, purchase);
                    }
                }
            });
        }
    }

    /**
     * Callbacks through which the manager reports connection failures, product detail results,
     * owned purchases and acknowledgements to its owner.
     */
    public interface BillingListener {
        void onAcknowledgePurchaseResponse(BillingResult billingResult, Purchase purchase);

        void onBillingBuyError(String str);

        void onBillingBuyFailure(int i);

        void onBillingBuySuccess(List<Purchase> list);

        void queryProductDetailsFail(int i);

        void queryProductDetailsSuccess(String str, List<ProductDetails> list);
    }
}
