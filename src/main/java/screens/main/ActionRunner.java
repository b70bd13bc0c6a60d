/*
 * Deferred actions that run one of four behaviours chosen by an integer kind, casting the untyped
 * payload to whatever type that kind expects. Kind 0 reads the view model's primary export data.
 * Kinds 1 and 2 create, register or show objects.
 */
package screens.main;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.utils.ads.AppOpenManager;

import app.folder.IconTitleLookup;
import app.binding.PaywallSixBinding;
import app.dialog.DeleteConfirmDialog;
import app.view.ViewExtensions;
import app.resources.StringRes;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Function0 { public final int kind; public final Object payload;
    public ActionRunner(int kind, Object payload) { this.kind = kind; this.payload = payload; }
    @Override public final Object invoke() {
    switch (this.kind) {
        case 0: {
MainViewModel viewModel = (MainViewModel) this.payload;Intrinsics.checkNotNullParameter(viewModel, "this$0");return viewModel.exportService.primaryData;
        }
        case 1: {
// One AppOpenManager receives both per-activity lifecycle callbacks and process-lifecycle events,
// and the same instance is returned.
Application application = (MyApplication) this.payload;int initValue = MyApplication.DEFAULT_VALUE;AppOpenManager appOpenManager = new AppOpenManager();application.registerActivityLifecycleCallbacks(appOpenManager);ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);return appOpenManager;
        }
        case 2: {
// documentCounter is a Lazy, so the first call creates the dialog. The OK action, IconTitleLookup
// kind 0 on this activity, is attached only after show().
FolderActivity folderActivity = (FolderActivity) this.payload;DeleteConfirmDialog value = (DeleteConfirmDialog) ((Lazy) folderActivity.documentCounter).getValue();value.setMessage(folderActivity.getString(StringRes.delete_this_file));value.show();value.onOkAction = new IconTitleLookup(0, folderActivity);return Unit.INSTANCE;
        }
        default: {
// Any kind other than 0 to 2 lands here, so its payload must be a PaywallSixBinding.
PaywallSixBinding paywallBinding = (PaywallSixBinding) this.payload;FrameLayout framePrice = paywallBinding.framePrice;Intrinsics.checkNotNullExpressionValue(framePrice, "framePrice");ViewExtensions.update(framePrice);return Unit.INSTANCE;
        }
    }
} }
