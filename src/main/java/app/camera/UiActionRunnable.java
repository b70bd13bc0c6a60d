/*
 * Runs one of several small UI actions chosen by id, casting the target to the type each case
 * needs. The actions are: scrolling a dialog back to the top, re-enabling a crop screen's next
 * button, starting a load of a page's image, clearing a result-screen flag, or opening a policy
 * link from a banner. Ids 2, 4, 5 and 6 have cases. Every other id takes the banner branch and
 * throws ClassCastException unless the target is a banner view.
 */
package app.camera;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

import app.actions.SaleTwoDialog;
import app.extension.CoroutineLaunchExtKt;
import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import drarotra.DraroTraPageFragment;
import drarotra.DraroTraPageExKt;
import com.obrinex.ads.EcoAdsKt;

public final class UiActionRunnable implements Runnable {
    public final int id;
    public final Object target;

    public UiActionRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (id) {
            case 2:
                SaleTwoDialog saleTwoDialog = (SaleTwoDialog) target;
                // Kotlin parameter check that throws NullPointerException if the dialog is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleTwoDialog, "this$0");
                saleTwoDialog.binding.scrollView.scrollTo(0, 0);
                return;
            case 4:
                DraroTraActivity draroTraActivity = (DraroTraActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draroTraActivity, "$this_navigateToNextPage");
                draroTraActivity.getBinding().nextLayout.setEnabled(true);
                return;
            case 5:
                DraroTraPageFragment draroTraPageFragment = (DraroTraPageFragment) target;
                if (draroTraPageFragment.bitmap == null) {
                    // Loads only while no bitmap is present, so runs after the bitmap is set do
                    // nothing; the load runs in a coroutine started by launchIo.
                    CoroutineLaunchExtKt.launchIo(draroTraPageFragment, continuation -> DraroTraPageExKt.loadImageForCropView(draroTraPageFragment, continuation));
                    return;
                }
                return;
            case 6:
                ResultActivity resultActivity = (ResultActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                resultActivity.isFromAction = false;
                return;
            default:
                EcoBannerAdView ecoBannerAdView = (EcoBannerAdView) target;
                Context context = ecoBannerAdView.getContext();
                // Throws NullPointerException if getContext() returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                EcoAdsKt.openLink(context, "https://policy.appmaker.example/inhouse-ads");
                return;
        }
    }
}
