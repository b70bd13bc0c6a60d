/*
 * Runs one of six deferred actions as a Runnable, chosen by the kind code and applied to target,
 * which each case casts. Most cases make a single call or flag change. Kind 2 recreates an
 * activity: on API 28 and up it calls recreate(), and below that it tries a relaunch through the
 * fields and methods held in RecreateHelper, with lifecycle callbacks registered around the call
 * and removed afterward on the main handler. Any failure in that path falls back to a plain
 * recreate().
 */
package app.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import app.ads.interstitial.InterstitialAd2;
import app.jobs.PendingJob;
import app.state.StateHolder;
import app.windowmode.RecreateHelper;
import app.windowmode.SetTokenTask;
import app.windowmode.UnregisterCallbacksTask;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity;
import com.google.android.gms.internal.ads.i2_2;

import java.lang.reflect.Method;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraActivity activity = (CameraActivity)this.target;
                activity.needsPermissionCheck = false;
                return;
            }
            case 1: {
                ((StateHolder)this.target).update(true);
                return;
            }
            case 2: {
                final Activity activity = (Activity)this.target;
                // A finishing activity is not recreated at all.
                if (activity.isFinishing()) {
                    return;
                }
                final Handler handler = RecreateHelper.mainHandler;
                final Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                final int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through reflection when possible
                if (((sdkInt != 26 && sdkInt != 27) || relaunchMethod != null)
                        && (RecreateHelper.performStop3Method != null || RecreateHelper.performStop2Method != null)) {
                    // The reflective path is tried only when a performStop method was found and,
                    // on API 26 or 27, the relaunch method too; on API 27 with no relaunch method
                    // it goes straight to recreate() at the end.
                    try {
                        // Token and ActivityThread come from reflected fields; if either is null
                        // the code falls through to the plain recreate() below.
                        final Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            final Object activityThread = RecreateHelper.mainThreadField.get(activity);
                            if (activityThread != null) {
                                final Application application = activity.getApplication();
                                final RecreateHelper.RecreateCallbacks callbacks = new RecreateHelper.RecreateCallbacks(activity);
                                // Registered before the relaunch or recreate() call and removed
                                // only through the handler post in the finally block.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                // SetTokenTask is posted, not run here, so it executes later on
                                // the handler's thread.
                                handler.post(new SetTokenTask(callbacks, token));
                                boolean b;
                                if (sdkInt == 26 || sdkInt == 27) {
                                    b = true;
                                }
                                else {
                                    b = false;
                                }
                                try {
                                    if (b) {
                                        // If this reflective call throws, the finally block still
                                        // posts the unregister task, the outer catch swallows the
                                        // error, and the plain recreate() below runs.
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    }
                                    else {
                                        activity.recreate();
                                    }
                                }
                                finally {
                                    // Runs whether or not the call throws, so the callbacks are
                                    // always scheduled for removal.
                                    handler.post(new UnregisterCallbacksTask(application, callbacks));
                                }
                                return;
                            }
                        }
                    }
                    catch (Throwable e) {
                    }
                }
                // Reached below API 28 when a reflected member is missing, a field is null, or any
                // step threw.
                activity.recreate();
                return;
            }
            case 3: {
                PendingJob.execute((PendingJob)this.target);
                return;
            }
            case 4: {
                FreeTriapIapActivity activity = (FreeTriapIapActivity)this.target;
                activity.loadTrialPrice();
                return;
            }
            default: {
                // Target must be the interstitial page's JsBridge; v() is called on the ad's
                // listener only when both ad and listener are set, and the activity is finished
                // either way.
                EcoInterstitialAdActivity.JsBridge bridge = (EcoInterstitialAdActivity.JsBridge)this.target;
                InterstitialAd2 ad = bridge.ad;
                if (ad != null) {
                    i2_2 mInterstitialAd = ad.adListener;
                    if (mInterstitialAd != null) {
                        mInterstitialAd.v();
                    }
                }
                bridge.activity.finish();
                return;
            }
        }
    }
}
