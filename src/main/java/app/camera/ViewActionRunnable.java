package app.camera;

import android.view.View;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity$BillingCallback;
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity;
import com.google.android.gms.internal.auth.i2_2;
import com.google.android.material.carousel.CarouselLayoutManager;

import adcallback.InfoAdsCallback;

/**
 * id selects the action, and target must have the type that case casts to.
 */
public final class ViewActionRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ViewActionRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (id) {
            case 0:
                CaptureRequest request = ((StateCallbackListener) target).owner.currentRequest;
                // No current request means there is no session to mark closed.
                if (request != null) {
                    request.session.markClosed();
                    return;
                }
                return;
            case 1:
                ((CarouselLayoutManager) target).h1();
                return;
            case 2:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                int i = OnBoardingActivity.DEFAULT_INDEX;
                onBoardingActivity.navigateNext();
                return;
            case 3:
                InAppPurchaseActivity purchaseActivity = ((InAppPurchaseActivity$BillingCallback) target).this$0;
                if (purchaseActivity.canShowDialog()) {
                    // The sale script shows the secondary dialog with a tracking event name.
                    // Otherwise the primary dialog is shown with none.
                    if (purchaseActivity.isSaleScript) {
                        purchaseActivity.showSaleDialog(purchaseActivity.secondarySaleDialog, "NYBotSheetPaywall_Show");
                        return;
                    } else {
                        purchaseActivity.showSaleDialog(purchaseActivity.saleDialog, null);
                        return;
                    }
                }
                return;
            case 4:
                r.d0_2.g.b_2 reopen = (r.d0_2.g.b_2) target;
                // When m is set, the reopen does nothing. Otherwise the camera state must be
                // REOPENING or REOPENING_QUIRK before it continues.
                if (!reopen.m) {
                    i2_2.g(reopen.this$1.this$0.p == r.d0_2.f_2.REOPENING || reopen.this$1.this$0.p == r.d0_2.f_2.REOPENING_QUIRK, null);
                    // c() decides whether J or K is called, both with true.
                    if (reopen.this$1.c()) {
                        reopen.this$1.this$0.J(true);
                        return;
                    } else {
                        reopen.this$1.this$0.K(true);
                        return;
                    }
                }
                return;
            case 5:
                InfoAdsCallback callback = ((EcoBannerAdView.JsBridge) target).callback;
                // The callback is optional, and a click without one does nothing.
                if (callback != null) {
                    callback.onInfoClicked();
                    return;
                }
                return;
            default:
                View view = (View) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_click");
                // Re-enables the view after a click.
                view.setEnabled(true);
                return;
        }
    }
}
