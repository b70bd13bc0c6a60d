package com.obrinex.ez.scanner.billingclient;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.gms.measurement.internal.zzio;

/**
 * Forwards consume results to BillingHelper.onConsumeResult; the static helpers are unrelated to
 * it.
 */
public final class ConsumeResponseAdapter implements ConsumeResponseListener {
    /**
     * Prefix comes first: concat(5, "id") gives "id5".
     */
    public static String concat(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, which keeps both strings afterwards.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void logMessage(zzio service, String message) {
        service.zzaW().zzk().zza(message);
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        BillingHelper.onConsumeResult(billingResult, s);
    }
}
