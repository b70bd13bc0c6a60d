/*
 * Runs one of several unrelated deferred actions chosen by the integer id, casting the stored
 * target to the type that case needs. Ids 0 to 4 each have their own case. Any other id takes the
 * default case, which clears and passes on a pending image under the owner's lock.
 */
package app.camera;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.obrinex.ads.banner.EcoBannerAdView;
import app.result.ResultExKt;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity$BillingCallback;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import links.ViewFinder;

public final class DeferredActionRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DeferredActionRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (id) {
            case 0:
                // Only this case tolerates a null target; the other cases dereference it directly.
                androidx.camera.core.f_2 pending = (androidx.camera.core.f_2) target;
                if (pending != null) {
                    pending.b();
                    return;
                }
                return;
            case 1:
                AppCompatDelegate.b((Context) target);
                return;
            case 2:
                ResultActivity resultActivity = (ResultActivity) target;
                tj.k_2.e(resultActivity, "$this_checkShowQuickShare");
                ResultExKt.toggleQuickShare(resultActivity, true);
                return;
            case 3:
                InAppPurchaseActivity activity = ((InAppPurchaseActivity$BillingCallback) target).this$0;
                int i2 = InAppPurchaseActivity.DEFAULT_MODE;
                activity.updatePurchaseUi();
                return;
            case 4:
                // Opens the in-house ads policy page using the bridge's context.
                ViewFinder.openUrl(((EcoBannerAdView.JsBridge) target).context, "https://policy.appmaker.example/inhouse-ads");
                return;
            default:
                androidx.camera.core.c_2 owner = (androidx.camera.core.c_2) target;
                // Under the owner's lock, it clears one field and, if another field holds an
                // image, empties that field before passing the image to f. The same image is
                // therefore handed on at most once, even if this runs on several threads.
                synchronized (owner.F) {
                    owner.H = null;
                    androidx.camera.core.d_2 image = owner.G;
                    if (image != null) {
                        owner.G = null;
                        owner.f(image);
                    }
                }
                return;
        }
    }
}
