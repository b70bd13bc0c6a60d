package app.crop.editor;

import android.view.KeyEvent;

import androidx.cardview.widget.CardView;

import app.adresources.ResourceIds;
import app.ads4.BannerAdManager;
import app.base.BaseActivity;
import app.binding.CropPreviewBinding;
import app.dialog.DeleteConfirmDialog;
import app.extension.CoroutineLaunchExtKt;
import app.filter.DeleteDocumentCoroutine;
import app.filter.FilterViewModel;
import app.resources.StringIds;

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
    public final KeyEvent.Callback target;

    public ClickAction(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    /**
     * The mode picks the action; modes 0 to 4 expect the activity named in each case, and any
     * other mode expects a ResourceAdView.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0: {
                // Each call builds a new banner manager tied to the editor's ad container.
                DraroTraActivity activity = (DraroTraActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new BannerAdManager(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        ((CropPreviewBinding) activity.getBinding()).adsLayout);
            }
            case 1: {
                FilterActivity activity = (FilterActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$this_setupClickListeners");
                Document document = activity.document;
                // Without a current document the click does nothing.
                if (document != null) {
                    FilterViewModel viewModel = activity.getViewModel();
                    // Deletion runs on the view model's IO scope, so this returns before it
                    // finishes.
                    CoroutineLaunchExtKt.launchIoWithScope(viewModel, new DeleteDocumentCoroutine(document, viewModel, null));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FolderActivity activity = (FolderActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$this_initShareDialog");
                // Opens sharing with the value 3 passed to AppUtils.openShare.
                AppUtils.openShare(activity, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultActivity activity = (ResultActivity) callback;
                // The dialog is created lazily on first use and reused afterwards.
                DeleteConfirmDialog dialog = (DeleteConfirmDialog) ((Lazy) activity.deleteDialog).getValue();
                String title = activity.getString(StringIds.delete_this_file);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                dialog.setTitleText(title);
                String message = activity.getString(StringIds.this_action_cannot);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                dialog.setMessageText(message);
                String confirm = activity.getString(StringIds.delete);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                dialog.setConfirmText(confirm);
                // Set before show(), so the dialog has action 1 when it appears.
                dialog.action = 1;
                dialog.show();
                return Unit.INSTANCE;
            }
            case 4: {
                IapLimitedOfferActivity activity = (IapLimitedOfferActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$this_setupBilling");
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
            default:
                // Returns the close button from the ad view rather than Unit.
                CardView closeButton = (CardView) ((ResourceAdView) callback)
                        .findViewById(ResourceIds.cvClose);
                return closeButton;
        }
    }
}
