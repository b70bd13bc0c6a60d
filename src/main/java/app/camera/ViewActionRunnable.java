/*
 * Runs one of several UI actions chosen by id: advancing onboarding, showing a sale dialog on the
 * purchase screen, forwarding an info click from an ad bridge, or re-enabling a view. Ids 2, 3 and
 * 5 have cases. Any other id, including 0, casts the target to View and enables it.
 */
package app.camera;

import android.view.View;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

import ads.InfoAdsCallback;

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
            case 2:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                int i = OnBoardingActivity.DEFAULT_INDEX;
                onBoardingActivity.navigateNext();
                return;
            case 3:
                InAppPurchaseActivity purchaseActivity = ((InAppPurchaseActivity.BillingCallback) target).this$0;
                // Nothing is shown when the activity reports that no dialog may appear.
                if (purchaseActivity.canShowDialog()) {
                    // The sale-script flag selects the secondary dialog together with an event
                    // name; otherwise the main dialog is shown with no event name.
                    if (purchaseActivity.isSaleScript) {
                        purchaseActivity.showSaleDialog(purchaseActivity.secondarySaleDialog, "NYBotSheetPaywall_Show");
                        return;
                    } else {
                        purchaseActivity.showSaleDialog(purchaseActivity.saleDialog, null);
                        return;
                    }
                }
                return;
            case 5:
                InfoAdsCallback callback = ((EcoBannerAdView.JsBridge) target).callback;
                // A missing callback is ignored instead of throwing.
                if (callback != null) {
                    callback.onInfoClicked();
                    return;
                }
                return;
            default:
                View view = (View) target;
                // Throws NullPointerException if the view is null, before it is enabled.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_click");
                view.setEnabled(true);
                return;
        }
    }
}
