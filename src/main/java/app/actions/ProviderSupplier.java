/*
 * Lazy-value provider whose invoke, chosen by kind, builds analytics trackers, hands back a view
 * model's exportService, starts saving the selected folder document, or opens the terms page from
 * paywall 6. Branches that only act return Unit.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;

import analytics.AnalyticsTracker;
import app.base.BaseBindingDialog;
import app.binding.PaywallSixBinding;
import app.folder.FolderActivityExtKt;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import screens.main.MainViewModel;

public final class ProviderSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderSupplier(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AnalyticsTracker(((SaleDialog3) this.target).activity);
            case 1:
                MainViewModel viewModel = (MainViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.exportService; // the main screen's exporter (DocumentDataRepo)
            case 2:
                FolderActivity folderActivity = (FolderActivity) this.target;
                // Without storage permission the share dialog is not shown; instead the permission
                // dialog and the lazily made documentMover are both shown.
                if (FolderActivityExtKt.hasStoragePermission(folderActivity)) {
                    // isSelectionMode is cleared before showDialog reads it, so the dialog always
                    // receives false here.
                    folderActivity.isSelectionMode = false;
                    folderActivity.getShareDialog().document = folderActivity.selectedDocument;
                    folderActivity.getShareDialog().showDialog("FolderScreen", "Save", folderActivity.isSelectionMode);
                } else {
                    FolderActivityExtKt.showStoragePermissionDialog(folderActivity);
                    folderActivity.documentMover.getValue().show();
                }
                return Unit.INSTANCE;
            case 3:
                BaseBindingDialog dialog = (BaseBindingDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Each call makes a new tracker for the dialog's activity.
                return new AnalyticsTracker(dialog.activity);
            default:
                Paywall6Activity paywall6Activity = (Paywall6Activity) this.target;
                // The terms page is opened with an ACTION_VIEW intent for a fixed address; focus
                // is then cleared from textTwo of the screen's binding.
                paywall6Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/terms-conditions/pdfscanner")));
                PaywallSixBinding paywallBinding = (PaywallSixBinding) paywall6Activity.getBinding();
                paywallBinding.textTwo.clearFocus();
                return Unit.INSTANCE;
        }
    }
}
