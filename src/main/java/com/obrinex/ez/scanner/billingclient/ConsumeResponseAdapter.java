package com.obrinex.ez.scanner.billingclient;

/**
 * String helpers kept from a merged class; its consume-listener bridge is BillingHelper's own lambda.
 */
public final class ConsumeResponseAdapter {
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
}
