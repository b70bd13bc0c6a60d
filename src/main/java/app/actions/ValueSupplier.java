/*
 * Lazy-value provider whose invoke, selected by kind, builds analytics trackers or a text pager
 * adapter, returns stored preferences, runs the result screen's main action, or goes back from the
 * purchase screen. Branches that only act return Unit, so callers must know which kind yields
 * which type.
 */
package app.actions;

import app.analytics.AnalyticsTracker;
import app.dialog.DeleteConfirmDialog;
import app.extension.CoroutineLaunchExtKt;
import app.folder.MainPresenter;
import app.ocrpager.TextPagerAdapter;
import app.result.DeleteFileTask2;
import app.result.RecreatePdfTask;
import app.result.ResultExKt;
import app.result.ResultViewModel;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sharedialog.TurnOnInternetDialog;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AnalyticsTracker(((SaleOneDialog) this.target).activity);
            case 1:
                TurnOnInternetDialog turnOnInternetDialog = (TurnOnInternetDialog) this.target;
                Intrinsics.checkNotNullParameter(turnOnInternetDialog, "this$0");
                return new AnalyticsTracker(turnOnInternetDialog.activity);
            case 2:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                Intrinsics.checkNotNullParameter(mainPresenter, "this$0");
                // Returns appPreferences.value as it stands at the time of the call.
                return mainPresenter.appPreferences.value;
            case 3:
                ResultActivity resultActivity = (ResultActivity) this.target;
                // There are three outcomes. A count of 1 on the lazily obtained
                // DeleteConfirmDialog starts DeleteFileTask2 with launchIo; otherwise a loaded
                // screen rebuilds the PDF for the current page; otherwise the camera screen opens.
                if (((DeleteConfirmDialog) ((Lazy) resultActivity.documentRepository).getValue()).count == 1) {
                    CoroutineLaunchExtKt.launchIo(resultActivity, new DeleteFileTask2(resultActivity, null));
                } else if (resultActivity.isLoaded) {
                    Document document = resultActivity.document;
                    // A loaded screen with a null document does nothing and still returns Unit.
                    if (document != null) {
                        ResultViewModel scanViewModel = resultActivity.getScanViewModel();
                        // pageIndex must be a valid index into pages, or get throws
                        // IndexOutOfBoundsException.
                        Page page = resultActivity.pages.get(resultActivity.pageIndex);
                        // getClass() throws NullPointerException if getScanViewModel returned
                        // null, before the task is built.
                        scanViewModel.getClass();
                        Intrinsics.checkNotNullParameter(page, "page");
                        CoroutineLaunchExtKt.launchIoWithScope(scanViewModel, new RecreatePdfTask(page, scanViewModel, document, null));
                    }
                } else {
                    ResultExKt.openCameraScreen(resultActivity);
                }
                return Unit.INSTANCE;
            case 4:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.target;
                int requestCode = InAppPurchaseActivity.REQUEST_CODE;
                inAppPurchaseActivity.onBackPressed();
                return Unit.INSTANCE;
            default:
                TextRecognitionActivity it = (TextRecognitionActivity) this.target;
                int recognitionCode = TextRecognitionActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Each call builds a new adapter on the activity's fragment manager and lifecycle.
                return new TextPagerAdapter(it.getSupportFragmentManager(), it.getLifecycle());
        }
    }
}
