/*
 * Tracks the activity most recently started or resumed through the activity lifecycle callbacks,
 * and clears it when any activity is destroyed. When the observed lifecycle reaches ON_START,
 * onStart uses that activity together with a Hawk flag to decide whether to go on. Only activities
 * outside the start, onboarding and purchase screens pass the check, and for those the purchase
 * flag is read from PageStorage. Because onStart reads currentActivity, the activity callbacks
 * need to have run first for the check to see a real screen.
 */
package com.obrinex.ez.scanner.utils.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity;
import com.obrinex.ez.scanner.screens.start.StartActivity;
import com.obrinex.ez.scanner.utils.PageStorage;
import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set on start and on resume, so it holds whichever of those events came last; it can be null
     * when onStart reads it.
     */
    public Activity currentActivity;

    public AppOpenManager() {
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared no matter which activity is destroyed, even one other than the current one, so
        // no reference outlives a screen.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Hawk returns false when the key is absent, so the check continues unless an interstitial
        // has set the flag.
        if (!Hawk.get("IS_INTERSTITIAL_ADS_SHOWING", false)) {
            // A null currentActivity fails all three instanceof tests and so passes this filter.
            if (!(currentActivity instanceof StartActivity)
                    && !(currentActivity instanceof OnBoardingActivity)
                    && !(currentActivity instanceof InAppPurchaseActivity)) {
                SharedPreferences preference = PageStorage.preference;
                // The static preference must be assigned before this event, or the Kotlin helper
                // throws UninitializedPropertyAccessException; the following throw is never
                // reached.
                if (preference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // The purchase state is read but not acted on.
                preference.getBoolean("IS_PURCHASE", false);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }
}
