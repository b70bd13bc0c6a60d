package com.obrinex.ez.scanner.billingclient;

import app.camera.u0_2;

import app.ads2.RewardAdManager;

import analytics.AnalyticsTracker;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall4.Paywall4Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.actions.SpecialDealSheet;

import e0.k_2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import r.d2_2;
import r.j0_2;

/**
 * type is read only in onVerifiedProduct; 5 logs the sale event, and any other value opens the
 * next screen.
 */
public final class TokenCallbackRouter implements SkuDetailsResponseListener, OnUserEarnedRewardListener, SpecialDealSheet.Callback, e0.a_2, x0.b_2.c_2, BillingPurchaseListener, SuccessContinuation, Continuation {
    public final int type;
    public final Object target;

    @Override
    public void onDismissed() {
        InAppPurchaseActivity activity = (InAppPurchaseActivity) target;
        // Set before startPurchase so the purchase started here is marked as coming from the sale
        // dialog.
        activity.fromSaleDialog = true;
        activity.startPurchase(activity.selectedProductId);
    }

    @Override
    public df.b_2 apply(Object input) {
        j0_2.d_2 pipeline = (j0_2.d_2) target;
        Boolean shouldWait = (Boolean) input;
        // Only Boolean.TRUE waits; FALSE or null returns k_2.c_2.m at once.
        if (Boolean.TRUE.equals(shouldWait)) {
            long timeoutNanos = pipeline.g;
            ScheduledExecutorService scheduler = pipeline.c;
            r.q_2 cameraControl = pipeline.d;
            c0.f_2 resultChecker = new c0.f_2(4);
            // Truncating conversion: 2,500,000 ns gives 2 ms.
            long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            j0_2.f_2 resultListener = new j0_2.f_2(resultChecker);
            cameraControl.m(resultListener);
            k0.g removeListener = new k0.g(5, cameraControl, resultListener);
            d0.f_2 executor = cameraControl.c;
            x0.b_2.d_2 resultFuture = resultListener.b;
            // Removes the result listener from cameraControl once the future completes.
            resultFuture.m.addListener(removeListener, executor);
            return x0.b_2.a(new e0.g(resultFuture, scheduler, timeoutMillis));
        }
        return k_2.c_2.m;
    }

    @Override
    public Object b(x0.b_2.a_2 completer) {
        d2_2 control = (d2_2) target;
        control.b.execute(new u0_2(3, control, completer));
        return "cancelFocusAndMetering";
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List list) {
        OldVersionBilling.onInAppResponse((ri.c_2) target, result, list);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        RewardAdManager manager = (RewardAdManager) target;
        // An earned reward resets the retry counter and marks the reward as earned.
        manager.retryCount = 0;
        manager.rewardEarned = true;
    }

    @Override
    public void onVerifiedProduct() {
        switch (type) {
            case 5:
                AnalyticsTracker.logEvent("PaywallSCR_Sale_Subscribed");
                return;
            default:
                ((Paywall4Activity) target).openNextScreen();
                AnalyticsTracker.logEvent("OnboardingPaywall2_Subscribed");
                return;
        }
    }

    @Override
    public Task then(Object input) {
        wg.f_2 remoteConfig = (wg.f_2) target;
        Task<com.google.firebase.remoteconfig.internal.b_2> firstTask = remoteConfig.d.b();
        Task<com.google.firebase.remoteconfig.internal.b_2> secondTask = remoteConfig.e.b();
        // whenAllComplete waits for both tasks even if one fails; the continuation then runs on
        // remoteConfig.c.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.c, new wg.e_2(remoteConfig, firstTask, secondTask));
    }

    @Override
    public Object then(Task task) {
        try {
            // If the task failed with an IOException, getResult rethrows that exception as-is.
            BaseBundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in order: registration_id, then unregistered, then error. "RST"
            // becomes INSTANCE_ID_RESET, and any other error text becomes the message.
            String registrationId = result.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = result.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = result.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            // No recognised key was present, so the bundle is logged and treated as service
            // unavailable.
            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // This lets a checked IOException leave then(Task) unchanged; sneakyThrow always
            // throws, so the throw here is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public TokenCallbackRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
