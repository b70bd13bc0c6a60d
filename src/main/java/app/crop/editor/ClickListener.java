/*
 * Dispatches one argument to a handler chosen by kind, acting on the object stored in target. Kind
 * 0 opens the camera from the crop screen to capture a replacement for the selected page, and kind
 * 3 handles a back click on the filter screen. Kind 5 pushes a string into the settings view
 * model. Every other kind saves the choice made in a ProcessDialog, logs it, passes it to the
 * dialog's callback and dismisses the dialog. Every case returns Unit.
 */
package app.crop.editor;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.dialog.InfoDialog;
import app.documentlist.MainFragment;
import app.extension.CoroutineLaunchExtKt;
import app.extension.SyncServiceLauncherKt;
import app.result.ResultDeferredFactory;
import app.settings.SettingFragment;
import app.settings.SettingViewModel;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import analytics.AnalyticsEvent;
import com.orhanobut.hawk.Hawk;

import filter.ProcessDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Callback shared by several screens; {@link #kind} selects which handler runs. */
public final class ClickListener implements Function1 {
    /**
     * Values 0, 3 and 5 each pick a handler below. Any other value falls through to the ProcessDialog
     * handler.
     */
    public final int kind;
    /**
     * Cast to DraroTraActivity, FilterActivity, SettingFragment or ProcessDialog according to
     * kind; a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DraroTraActivity draroTraActivity = (DraroTraActivity) this.target;
                View it = (View) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // As in the other crop-screen handlers, nothing happens unless isCropping is set,
                // and an empty page list only triggers notifyPdfUpdated.
                if (draroTraActivity.isCropping) {
                    if (draroTraActivity.pages.isEmpty()) {
                        DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                    } else {
                        // The intent carries the document, CAPTURE_MODE 3, ACTION 5 and the
                        // currently selected page index under POSITION_REPLACEMENT.
                        Intent intent = new Intent(draroTraActivity, CameraActivity.class);
                        intent.putExtra("DOCUMENT", draroTraActivity.document);
                        intent.putExtra("CAPTURE_MODE", 3);
                        intent.putExtra("ACTION", 5);
                        intent.putExtra("POSITION_REPLACEMENT", draroTraActivity.selectedPosition);
                        ActivityResultLauncher<Intent> resultLauncher = draroTraActivity.cameraResult;
                        // cameraResult is a late-initialized launcher: if it has not been set yet,
                        // Kotlin's uninitialized-property exception is thrown instead of
                        // launching.
                        if (resultLauncher != null) {
                            resultLauncher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraResult");
                            throw null;
                        }
                    }
                }
                break;
            case 3:
                FilterActivity filterActivity = (FilterActivity) this.target;
                View it3 = (View) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // With a filter selected, the back event name depends on fromActivity (1 gives the
                // AdvSCR event, any other value the PageSCR one). Result code 996 is then set
                // before finish, so the caller receives it.
                if (filterActivity.isFilterSelected) {
                    filterActivity.getAnalytics().logEvent(filterActivity.fromActivity == 1 ? new AnalyticsEvent("AdvSCR_ButtonBack_Clicked", new Bundle()) : new AnalyticsEvent("PageSCR_AdvSCR_Back_Clicked", new Bundle()));
                    filterActivity.setResult(996);
                    filterActivity.finish();
                } else {
                    filterActivity.showToast("");
                }
                break;
            case 5:
                SettingFragment settingFragment = (SettingFragment) this.target;
                String s = (String) p1;
                Intrinsics.checkNotNullParameter(s, "s");
                SettingViewModel viewModel = settingFragment.getViewModel();
                // The string comes in as the handler's argument and becomes the new value of the
                // view model's process data.
                viewModel.getProcessData().setValue(s);
                break;
            default:
                ProcessDialog processDialog = (ProcessDialog) this.target;
                View it4 = (View) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                processDialog.getService().logEvent("DefaultSizeDilg_Done_Clicked");
                // The process name and the selected index are both saved, the index under the
                // FilterMode key in Hawk, before any event or callback runs.
                HawkHelper.setProcess(processDialog.processName);
                int selectedIndex = processDialog.selectedIndex;
                Log.d("ScanDebug", "setFilterMode: " + selectedIndex);
                Hawk.put("FilterMode", selectedIndex);
                // Indexes 0 to 7 each log their own event; for example, 2 logs the Gray event. Any
                // other index logs nothing here, but the choice is still saved and the callback
                // still runs.
                switch (processDialog.selectedIndex) {
                    case 0:
                        processDialog.getService().logEvent("DefaultProcessDilg_Original_Clicked");
                        break;
                    case 1:
                        processDialog.getService().logEvent("DefaultProcessDilg_B&W_Clicked");
                        break;
                    case 2:
                        processDialog.getService().logEvent("DefaultProcessDilg_Gray_Clicked");
                        break;
                    case 3:
                        processDialog.getService().logEvent("DefaultProcessDilg_Magic_Clicked");
                        break;
                    case 4:
                        processDialog.getService().logEvent("DefaultProcessDilg_Vivid_Clicked");
                        break;
                    case 5:
                        processDialog.getService().logEvent("DefaultProcessDilg_Super_Clicked");
                        break;
                    case 6:
                        processDialog.getService().logEvent("DefaultProcessDilg_HandWriting_Clicked");
                        break;
                    case 7:
                        processDialog.getService().logEvent("DefaultProcessDilg_B&W2_Clicked");
                        break;
                }
                Function1<? super String, Unit> clickListener = processDialog.callback;
                // The callback is optional. When set it receives the process name, not the index,
                // and the dialog is dismissed either way.
                if (clickListener != null) {
                    clickListener.invoke(processDialog.processName);
                }
                processDialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
