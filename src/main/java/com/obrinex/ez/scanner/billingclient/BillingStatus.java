/*
 * Three connection states tracked across the billing client's lifecycle.
 */
package com.obrinex.ez.scanner.billingclient;

public enum BillingStatus {
    NOT_YET_CONNECTED, CONNECTED, DISCONNECTED
}
