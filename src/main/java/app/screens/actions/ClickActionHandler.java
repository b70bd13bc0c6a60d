/*
 * Bundles three click and observer callbacks into one Kotlin Function1 chosen by kind, with target
 * cast to the matching screen. Kind 0 is the back action of EditSignatureActivity, and kind 1
 * opens the preview on ResultActivity through launchMain. Any other kind runs MainOptionSheet's
 * pathHelper and then dismisses the sheet. Each branch returns Unit.INSTANCE.
 */
package app.screens.actions;

import android.os.Bundle;
import android.view.View;

import app.binding.StickerEditBinding;
import app.dialog.DeleteConfirmDialog;
import app.dialog.options.MainOptionSheet;
import app.extension.CoroutineLaunchExtKt;
import app.folder.FolderDialogSupplier;
import app.result.OpenPreviewTask;
import app.sticker.Sticker;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickActionHandler implements Function1 {
    /**
     * 0 and 1 select fixed branches; every other value reaches the MainOptionSheet branch.
     */
    public final int kind;
    public final Object target;

    public ClickActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                EditSignatureActivity activity = (EditSignatureActivity) this.target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                List<Sticker> list = ((StickerEditBinding) activity.getBinding()).stickerView.getStickers();
                Intrinsics.checkNotNullExpressionValue(list, "getStickers(...)");
                // Placed stickers count as unsaved work, so the quit dialog is shown instead of
                // finishing; with no stickers the screen closes at once.
                if (!list.isEmpty()) {
                    activity.getAnalytics().logEvent("AddSignatureSCR_QuitDlg_Show");
                    ((DeleteConfirmDialog) activity.getQuitDialog()).show();
                } else {
                    activity.getAnalytics().logEvent("AddSignatureSCR_Back_Clicked");
                    activity.finish();
                }
                break;
            case 1:
                ResultActivity activity2 = (ResultActivity) this.target;
                Boolean isOpen = (Boolean) arg;
                Intrinsics.checkNotNullParameter(activity2, "$this_registerObserveViewModel");
                // The observed Boolean is not inspected; every emission schedules an
                // OpenPreviewTask.
                CoroutineLaunchExtKt.launchMain(activity2, new OpenPreviewTask(activity2));
                break;
            default:
                MainOptionSheet sheet = (MainOptionSheet) this.target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                kotlin.jvm.functions.Function0 folderDialogSupplier = sheet.pathHelper;
                // A null pathHelper skips straight to dismiss.
                if (folderDialogSupplier != null) {
                    folderDialogSupplier.invoke();
                }
                sheet.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
