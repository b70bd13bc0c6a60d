/*
 * Deferred actions for several screens are packed into one Function0, and the mode fixed at
 * construction picks what invoke does with the stored callback. Mode 0 builds a banner ad manager
 * bound to the crop screen's ads layout. Mode 1 hands the filter screen's current document to a
 * deletion coroutine. Mode 4 closes the limited-offer screen, and every other mode looks up a
 * close button on an ad view. The callback is cast on each call, so a mode and target that don't
 * match fail with ClassCastException.
 */
package app.crop.editor;

import android.view.KeyEvent;

import androidx.cardview.widget.CardView;

import com.obrinex.ads.R;
import app.ads4.BannerAdManager;
import app.dialog.DeleteConfirmDialog;
import app.extension.CoroutineLaunchExtKt;
import app.filter.DeleteDocumentCoroutine;
import app.filter.FilterViewModel;

import com.obrinex.ads.floatad.view.ResourceAdView;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.utils.AppUtils;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements Function0 {
    public final int mode;
    /**
     * This field is typed as KeyEvent.Callback, which both activities and views implement, so it
     * can hold either kind of target.
     */
    public final KeyEvent.Callback target;

    public ClickAction(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    /**
     * The mode picks the action; modes 0, 1 and 4 expect the activity named in each case, and any
     * other mode expects a ResourceAdView.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0: {
                DraroTraActivity activity = (DraroTraActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new BannerAdManager(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        activity.getBinding().adsLayout);
            }
            case 1: {
                FilterActivity activity = (FilterActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$this_setupClickListeners");
                Document document = activity.document;
                // Without a loaded document nothing is launched, but Unit is still returned.
                if (document != null) {
                    FilterViewModel viewModel = activity.getViewModel();
                    // The view model's coroutine launcher receives the document together with the
                    // view model, so invoke does no deletion work itself.
                    CoroutineLaunchExtKt.launchIoWithScope(viewModel, new DeleteDocumentCoroutine(document, viewModel, null));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                IapLimitedOfferActivity activity = (IapLimitedOfferActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$this_setupBilling");
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
            default:
                // This returns null when the ad view has no cvClose child, because findViewById
                // then finds nothing.
                CardView closeButton = (CardView) ((ResourceAdView) callback)
                        .findViewById(R.id.cvClose);
                return closeButton;
        }
    }
}
