package com.obrinex.ez.scanner.billingclient;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;

/**
 * The Drive client's request initializer: the account credential signs each request, with both
 * timeouts raised. (Its other two roles, an RxJava error consumer for BillingHelper and a CameraX
 * image listener, had no caller: BillingHelper passes a method reference.)
 */
public final class RequestTimeoutConfigurer implements HttpRequestInitializer {
    public final Object target;

    @Override
    public void initialize(HttpRequest request) throws IOException {
        ((GoogleAccountCredential) target).initialize(request);
        // Raise both request timeouts to three minutes.
        request.setConnectTimeout(180000);
        request.setReadTimeout(180000);
    }

    public RequestTimeoutConfigurer(Object target) {
        this.target = target;
    }
}
