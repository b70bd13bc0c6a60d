/*
 * Shows a purchase offer dialog that is 85% of the screen width, with a per-month price line and a
 * banner image. Button taps go to an IapDialogListener, and a tracking event is pushed to
 * EventTracker.events for each show and each tap. Each event name comes from a main-screen or
 * document-screen pair chosen by isMainScreen, so callers must set that flag before show and
 * before any tap. IapDialog_ViewBinding fills the bound views and routes clicks to onClick.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.iap;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import app.analytics.tracking.events.EventTracker;
import app.analytics.tracking.events.TrackingEvent;
import app.scanner.core.base.di.components.AppComponents;
import app.scanner.core.base.di.components.ApplicationComponent;
import app.scanner.core.base.dialogs.BaseDialog;
import app.scanner.core.base.screens.main.dialogs.iap.IapDialogListener;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import me.grantland.widget.AutofitTextView;

public class IapDialog extends BaseDialog {
    public float price;
    public String currencySymbol = "$";
    public Activity activity;
    public IapDialogListener callback;
    public boolean isMainScreen;
    public EventTracker tracker = EventTracker.instance;
    @BindView
    public AutofitTextView txtFreeTrial;
    @BindView
    public ImageView imgBannerTop;

    public IapDialog(Activity activity, IapDialogListener callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;

        // set background transparent
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On a display 1080 pixels wide, the window is 918 pixels wide, and its height follows
            // the content.
            window.setLayout((int) (0.85 * this.activity.getResources().getDisplayMetrics().widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.DialogAnimationInOut;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_iap;
    }

    @Override
    public void injectComponent(ApplicationComponent applicationComponent) {
        // Only checks the component type: a different ApplicationComponent type throws
        // ClassCastException, and null throws NullPointerException. Nothing is injected here.
        Objects.requireNonNull((AppComponents.ApplicationComponentImpl) applicationComponent);
    }

    @Override
    public void initViews() {
        // A price of 0 counts as not set and is replaced by 14.99, so price must be assigned
        // before this runs to take effect.
        if (price == 0) price = 14.99f;
        // price per month, rounded to a whole number
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        // With the default 14.99, 14.99 / 12 is about 1.25, and Math.round makes it 1. The line is
        // then the only string, 1, the currency symbol and the per_month string, joined by single
        // spaces.
        String monthlyPrice = numberFormat.format(Math.round(price / 12));
        numberFormat.setMaximumFractionDigits(0);
        txtFreeTrial.setText(activity.getString(R.string.only) + " " +
                monthlyPrice + " " + currencySymbol + " "
                + activity.getString(R.string.per_month));
        e.g.a.c_2.e(activity.getApplicationContext()).l(R.drawable.ic_bg_banner_iap).t(imgBannerTop);
    }

    @Override
    public void initData() {

    }

    @OnClick
    public void onClick(View view) {
        // Each branch logs its event before acting. Try-free calls the listener and leaves the
        // dialog open. See-more calls the listener and then dismisses. Close dismisses without any
        // callback.
        switch (view.getId()) {
            case R.id.txt_try_free:
                if (isMainScreen) {
                    EventTracker.events.onNext(new TrackingEvent("2lhy05", "MainSCR_DialogIAP_TryItFree_Clicked", new Bundle()));
                } else {
                    EventTracker.events.onNext(new TrackingEvent("nofs7u", "DocSCR_DialogIAP_TryItFree_Clicked", new Bundle()));
                }
                callback.onTryFreeClicked();
                break;
            case R.id.txt_see_more:
                if (isMainScreen) {
                    EventTracker.events.onNext(new TrackingEvent("s82vw7", "MainSCR_DialogIAP_SeeMore_Clicked", new Bundle()));
                } else {
                    EventTracker.events.onNext(new TrackingEvent("l8wq9w", "DocSCR_DialogIAP_SeeMore_Clicked", new Bundle()));
                }
                callback.onSeeMoreClicked();
                dismiss();
                break;
            case R.id.img_close:
                if (isMainScreen) {
                    EventTracker.events.onNext(new TrackingEvent("oqdhx1", "MainSCR_DialogIAP_Close_Clicked", new Bundle()));
                } else {
                    EventTracker.events.onNext(new TrackingEvent("x41pin", "DocSCR_DialogIAP_Close_Clicked", new Bundle()));
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The show event is pushed only after super.show has returned.
        super.show();
        if (isMainScreen) {
            EventTracker.events.onNext(new TrackingEvent("ena9ci", "MainSCR_DialogIAP_Show", new Bundle()));
        } else {
            EventTracker.events.onNext(new TrackingEvent("29eks1", "DocSCR_DialogIAP_Show", new Bundle()));
        }
    }
}
