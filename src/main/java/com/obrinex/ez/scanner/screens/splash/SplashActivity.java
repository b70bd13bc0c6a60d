/*
 * Decides where an app launch goes first. A stored billing flag sends it straight to the main
 * screen, and a launch before onboarding has been shown plays the animation under SplashTimer.
 * Later launches count opens, log analytics and start loading app-open and house ads, then either
 * wait on a short loading timer or move on at once. moveToNextScreen chooses between the main
 * screen and a paywall, while openMainActivity and startOnboardingFlow use isNavigated to avoid
 * launching twice. isStarted gates showing an ad, and progress reaching 100 marks loading as over
 * for back presses and onResume.
 */
package com.obrinex.ez.scanner.screens.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.billingclient.data.AppPreference;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.ConfigManager;
import com.obrinex.ez.scanner.model.ConfigObserver;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.orhanobut.hawk.Hawk;

import app.ads4.AppOpenAdManager;
import app.ads4.AppOpenAdLoadListener;
import ads.HouseAdListener;

import tasks.TaskRunnable;
import callbacks.DelayedRunnable;
import callbacks.ErrorConsumer;
import callbacks.ResultConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import analytics.AnalyticsEvent;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import paywall.PaywallConditions;

import app.ads.view.AdLoader;
import promo.HouseAdLoadTask;
import promo.HouseAdMissingIdTask;

import com.obrinex.ez.scanner.utils.ConsentHelper;

import timing.SplashTimer;

import analytics.AnalyticsTracker;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends AppCompatActivity implements ConfigObserver {
    /**
     * Set once the main or onboarding screen is launched; openMainActivity and startOnboardingFlow
     * check it so later callbacks or back presses cannot start a second screen. The paywall path
     * in moveToNextScreen does not set it.
     */
    public boolean isNavigated = false;
    public static final int ZERO = 0;
    /**
     * Only 0 (initial) and 100 (set by hideLoading) are assigned here. Reaching 100 lets back
     * presses and onResume move on.
     */
    public int progress;
    public AnalyticsTracker analytics;
    public AppOpenAdManager appOpenAdManager;
    LottieAnimationView animationView;
    LinearLayout layoutLoading;
    ConstraintLayout root;
    LinearProgressIndicator seekbar;
    /**
     * True between onStart and onStop; an ad is shown only while it holds.
     */
    public boolean isStarted;
    public SplashTimer splashTimer;
    /**
     * Observer of the 160 ms loading timer, kept so hideLoading, onDestroy and startOnboardingFlow
     * can dispose it before it fires.
     */
    public LambdaObserver<Long> loadingTask;
    /**
     * Also holds the loading timer observer; resumeSplashFlow clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because the binding looks up required views in the decor
        // view and throws if the layout is not yet inflated.
        new SplashActivity_ViewBinding(this, getWindow().getDecorView());
        Log.d("LAM", "onCreate: ");

        // Registered here and removed in onDestroy; onConfigUpdate only logs.
        ConfigManager.INSTANCE.registerObserver(this);
        // With the stored billing flag set, the rest of onCreate is skipped: no open counting,
        // analytics, ads or paywall, and the main screen opens with ShowAds true.
        if (AppPreference.getInstance(this).getStateBilling()) {
            new Thread(new TaskRunnable(24, this)).start();
            openMainActivity(true);
            return;
        }
        // Onboarding not yet marked shown: the animation restarts from frame 0 and SplashTimer,
        // given this activity, drives what follows. In onCreate no open counting or ad loading
        // happens on this path.
        if (!Hawk.get("IS_SHOW_ONBOARDING", false)) {
            animationView.setProgress(0f);
            animationView.playAnimation();
            splashTimer = new SplashTimer(this);
            splashTimer.start();

        } else {
            if (ConsentHelper.instance == null) {
                ConsentHelper.instance = new ConsentHelper(this);
            }
            // The consent callback is empty, so the splash flow does not wait for the consent
            // result.
            ConsentHelper.instance.requestConsent(SplashActivity.this, () -> { });
            analytics = AnalyticsTracker.instance;
            analytics.logEvent(new AnalyticsEvent("hvtcui", "SplashSCR_Show", new Bundle()));
            // Counts 0 to 4 each update the stored open time, and counts 1, 2 and 3 first log the
            // whole days since the previous stored open. toDays truncates, so a 36-hour gap
            // (129,600,000 ms) is sent as "1". From count 5 on nothing is logged or saved here.
            int countOpenApp = HawkHelper.getCountOpenApp();
            if (countOpenApp == ZERO) {
                HawkHelper.saveOpenTime(Calendar.getInstance().getTimeInMillis());
            } else if (countOpenApp == 1) {
                long before = HawkHelper.getLastOpenTime();
                long now = Calendar.getInstance().getTimeInMillis();
                Bundle params = new Bundle();
                params.putString("Day", String.valueOf(TimeUnit.MILLISECONDS.toDays(now - before)));
                analytics.logEvent(new AnalyticsEvent("second_open", params));
                HawkHelper.saveOpenTime(now);
            } else if (countOpenApp == 2) {
                long before = HawkHelper.getLastOpenTime();
                long now = Calendar.getInstance().getTimeInMillis();
                Bundle params = new Bundle();
                params.putString("Day", String.valueOf(TimeUnit.MILLISECONDS.toDays(now - before)));
                analytics.logEvent(new AnalyticsEvent("third_open", params));
                HawkHelper.saveOpenTime(now);
            } else if (countOpenApp == 3) {
                long before = HawkHelper.getLastOpenTime();
                long now = Calendar.getInstance().getTimeInMillis();
                Bundle params = new Bundle();
                params.putString("Day", String.valueOf(TimeUnit.MILLISECONDS.toDays(now - before)));
                analytics.logEvent(new AnalyticsEvent("forth_open", params));
                HawkHelper.saveOpenTime(now);
            } else if (countOpenApp == 4) {
                HawkHelper.saveOpenTime(Calendar.getInstance().getTimeInMillis());
            }

            // Written after the analytics, so the count read above is the number of earlier opens
            // that reached this branch.
            Hawk.put("COUNT_OPEN_APP", countOpenApp + 1);


            ((MyApplication) getApplication()).pending = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            // Load app open ads
            appOpenAdManager = new AppOpenAdManager(this);
            // The manager's ad unit id also serves as the house ad's base URL below.
            appOpenAdManager.adUnitId = "101";
            // The billing flag is checked again here. The app-open ad and the house ad start
            // loading side by side, and showAppOpenAdOrSkip later inspects manager.appOpenAd and
            // loadedAd.
            if (!AppPreference.getInstance(this).getStateBilling()) {
                AppOpenAdManager manager = appOpenAdManager;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAdLoadListener loadCallback = new AppOpenAdLoadListener(manager);
                Activity activity = manager.activity;
                AppOpenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, 1, loadCallback);
                String adId = manager.adUnitId;
                HouseAdListener houseAdListener = new HouseAdListener(manager);
                AdLoader houseAd = new AdLoader();
                houseAd.setActivity(activity);
                houseAd.setBaseUrl(adId);
                houseAd.adListener = houseAdListener;
                houseAd.setBackgroundColor("#E3F2FF");
                houseAd.setTextColor("#5B6B85");
                houseAd.setOverlayColor("#919FAF");
                // Stored before loading starts and marked not loaded, so showAppOpenAdOrSkip
                // treats it as available only once getLoaded() reports true.
                manager.loadedAd = houseAd;
                houseAd.setLoaded(false);
                // An empty id launches HouseAdMissingIdTask on the main dispatcher. Any other id
                // runs HouseAdLoadTask on the IO dispatcher, off the main thread.
                if (adId.length() == 0) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HouseAdMissingIdTask(houseAd, null));
                } else {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HouseAdLoadTask(houseAd, activity, null));
                }
            }
            // Example with a paywall threshold of 2: a reported open count of 3 shows the loading
            // view and waits on the timer. A count of 1 skips the wait and calls moveToNextScreen,
            // which opens a paywall when PaywallConditions is met.
            if (HawkHelper.getCountOpenApp() >= HawkHelper.getCountForShowPaywall()) {

                layoutLoading.setVisibility(View.VISIBLE);

                // The animation is left alone while an app-open ad is already on screen.
                if (!AppOpenAdManager.isShowing) {
                    animationView.setProgress(0f);
                    animationView.playAnimation();
                }

                // Emits once after 160 ms on the computation scheduler. ResultConsumer and
                // ErrorConsumer, each given this activity, receive the outcome.
                Observable<Long> source = Observable.timer(160L, TimeUnit.MILLISECONDS, Schedulers.computation());
                LambdaObserver<Long> observer = new LambdaObserver<>(new ResultConsumer(19, this), new ErrorConsumer(18, this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                source.subscribe(observer);
                loadingTask = observer;
                disposables.add(observer);
            } else {
                moveToNextScreen(false);
            }
            // Reset to 0 on every launch that reaches this branch.
            Hawk.put("BEFORE_TIME", 0L);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing keeps the pending timer from calling back into the destroyed activity.
        if (loadingTask != null) {
            loadingTask.dispose();
        }
        ConfigManager.INSTANCE.unregisterObserver(SplashActivity.this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Acts only after loading has ended, for example when coming back from a paywall, which
        // does not finish this activity. It posts a DelayedRunnable on this thread's Handler with
        // a 200 ms delay.
        if (progress >= 100) {
            new Handler().postDelayed(new DelayedRunnable(26, this), 200L);
        }
    }

    public final void hideLoading() {
        // Repeated calls just redo the same steps, and disposing an already disposed observer has
        // no effect.
        if (loadingTask != null) {
            loadingTask.dispose();
        }
        Log.d("LAM", "hideLoading: ");
        // INVISIBLE rather than GONE keeps the layout's space, so the rest of the screen does not
        // shift.
        layoutLoading.setVisibility(View.INVISIBLE);
        progress = 100;
        animationView.setProgress(1f);
        animationView.cancelAnimation();
    }

    public final void showAppOpenAdOrSkip() {
        hideLoading();
        // An ad is shown only when the billing flag is off, the activity is started, and either an
        // app-open ad exists or the house ad reports loaded. Otherwise, for example after the app
        // went to the background during loading, it moves on without ads.
        boolean hasAdsToShow = !AppPreference.getInstance(this).getStateBilling()
                && (appOpenAdManager.appOpenAd != null || (appOpenAdManager.loadedAd != null && appOpenAdManager.loadedAd.getLoaded()));
        if (hasAdsToShow && isStarted) {
            appOpenAdManager.showAd();
        } else {
            moveToNextScreen(false);
        }
    }

    public final void openMainActivity(boolean isShowFullAds) {
        // The isNavigated check turns a second call into a no-op. NEW_TASK with CLEAR_TOP, plus
        // finish(), leaves the main screen without this splash behind it.
        if (!isNavigated) {
            isNavigated = true;
            hideLoading();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("ShowAds", isShowFullAds);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    public final void moveToNextScreen(boolean showAds) {
        animationView.setProgress(1f);
        Log.d("LAM", "skip: " + HawkHelper.getCountOpenApp());
        Log.d("LAM", "skip: " + Hawk.get("CountForShowPaywall", 2L));
        Log.d("LAM", "skip: " + PaywallConditions.isMet(this));
        // Goes to the main screen when PaywallConditions fails or the open count has reached the
        // paywall threshold. Otherwise it opens a paywall by type: 1 gives Paywall5Activity, 2
        // gives Paywall6Activity, and anything else InAppPurchaseActivity. Unlike
        // openMainActivity, this method does not check isNavigated, and the paywall path leaves
        // this activity running.
        if (!PaywallConditions.isMet(this) || HawkHelper.getCountOpenApp() >= HawkHelper.getCountForShowPaywall()) {
            openMainActivity(showAds);
        } else {
            Log.d("LAM", "moveToIapActivity: ");
            Intent intent = new Intent(this, InAppPurchaseActivity.class);
            if (HawkHelper.getPaywallType() == 1) {
                intent = new Intent(this, Paywall5Activity.class);
            } else if (HawkHelper.getPaywallType() == 2) {
                intent = new Intent(this, Paywall6Activity.class);
            }
            intent.putExtra("FROM_ACTIVITY", getClass().getSimpleName());
            intent.putExtra("OPEN_MAIN", true);
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not close the splash from here. Before progress
        // reaches 100 the press is ignored; afterward the usual next-screen decision runs.
        if (progress >= 100) {
            moveToNextScreen(false);
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public final void onConfigUpdate() {
        // Config updates are only logged; the splash does not react to them.
        Log.d("LAM", "onConfigUpdate:Splash ");
    }

    public final void resumeSplashFlow() {
        // When the activity is not started, no ad or navigation happens here. The disposables are
        // cleared in both cases, so the loading timer cannot fire afterward.
        if (isStarted) {
            showAppOpenAdOrSkip();
        }
        // Clears the pending subscriptions without disposing the container itself
        disposables.clear();
    }

    public static void startOnboardingFlow(SplashActivity activity) {
        if (!activity.isNavigated) {
            // Counts the very first open here, since launches before onboarding skip onCreate's
            // counting branch: a count of 0 records the time and becomes 1.
            int countOpenApp1 = HawkHelper.getCountOpenApp();
            if (countOpenApp1 == ZERO) {
                HawkHelper.saveOpenTime(Calendar.getInstance().getTimeInMillis());
                Hawk.put("COUNT_OPEN_APP", countOpenApp1 + 1);
            }
            // Set before starting the next screen so repeat calls do nothing, and the loading
            // timer is disposed so it cannot fire later.
            activity.isNavigated = true;
            if (activity.loadingTask != null) {
                activity.loadingTask.dispose();
            }
            // selected_onboarding defaults to 2, which picks OnboardingActivity02; any other
            // stored value picks OnBoardingActivity.
            if ((long) Hawk.get("selected_onboarding", (long) 2) == 2) {
                activity.startActivity(new Intent(activity, OnboardingActivity02.class));
            } else {
                activity.startActivity(new Intent(activity, OnBoardingActivity.class));
            }
            // Marking onboarding as shown sends the next launch down onCreate's counting and ads
            // branch. finishAffinity then closes this activity and those below it in the task.
            Hawk.put("IS_SHOW_ONBOARDING", true);
            activity.finishAffinity();
        }
    }
}
