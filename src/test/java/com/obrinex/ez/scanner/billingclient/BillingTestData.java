package com.obrinex.ez.scanner.billingclient;

import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Constructor;

/** Product details as Play sends them (the client builds them from this JSON), for the tests' own billing answers. */
public final class BillingTestData {
    private BillingTestData() {}

    public static ProductDetails product(String json) throws Exception {
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(json.replace('\'', '"'));
    }

    static String phase(long micros, String formatted, String period, int cycles) {
        return "{'priceAmountMicros':" + micros + ",'priceCurrencyCode':'USD','formattedPrice':'" + formatted
                + "','billingPeriod':'" + period + "','recurrenceMode':" + (cycles == 0 ? 1 : 2) + ",'billingCycleCount':" + cycles + "}";
    }

    static String offer(String offerId, String... phases) {
        return "{'basePlanId':'base'," + (offerId == null ? "" : "'offerId':'" + offerId + "',")
                + "'offerIdToken':'token-" + offerId + "','offerTags':[],'pricingPhases':[" + String.join(",", phases) + "]}";
    }

    /** A subscription with its base plan and the given offers. */
    public static ProductDetails subscription(String productId, String... offers) throws Exception {
        return product("{'productId':'" + productId + "','type':'subs','title':'t','name':'n','description':'d',"
                + "'skuDetailsToken':'sku','subscriptionOfferDetails':[" + String.join(",", offers) + "]}");
    }

    /** A yearly subscription at $52.00 whose offer "trial" starts with 3 free days. */
    public static ProductDetails yearlyWithTrial(String productId) throws Exception {
        return subscription(productId,
                offer(null, phase(52_000_000, "$52.00", "P1Y", 0)),
                offer("trial", phase(0, "Free", "P3D", 1), phase(52_000_000, "$52.00", "P1Y", 0)));
    }

    /** A weekly subscription at $4.99 whose offer "intro" costs $0.99 the first week. */
    public static ProductDetails weeklyWithIntro(String productId) throws Exception {
        return subscription(productId,
                offer(null, phase(4_990_000, "$4.99", "P1W", 0)),
                offer("intro", phase(990_000, "$0.99", "P1W", 1), phase(4_990_000, "$4.99", "P1W", 0)));
    }
}
