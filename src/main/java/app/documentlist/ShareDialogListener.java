/*
 * Function1 with four lambdaId branches. 0 launches RegisterObserverContinuation on MainFragment's
 * lifecycle main scope, and 1 makes a selection in PageSizeDialog. 2 shares a
 * TextRecognitionActivity file through a send chooser, and any other id dismisses a
 * RequireNetWorkDialog. No branch reads the argument.
 */
package app.documentlist;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

import java.io.File;

import filter.PageSizeDialog;
import app.dialog.RequireNetWorkDialog;
import app.extension.CoroutineLaunchExtKt;
import app.extension.FragmentExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareDialogListener implements Function1 {
    private final int lambdaId;
    private final View.OnCreateContextMenuListener listener;

    public ShareDialogListener(View.OnCreateContextMenuListener listener, int i) {
        this.lambdaId = i;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (lambdaId) {
            case 0:
                {
                    MainFragment fragment = (MainFragment) this.listener;
                    FragmentExKt.launchLifecycleMain(fragment, new RegisterObserverContinuation(fragment));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PageSizeDialog dialog = (PageSizeDialog) this.listener;
                    // Passes 2 for both indices, along with the analytics event name for that
                    // button.
                    dialog.updateSelection(2, 2, "PageSizeDilg_ButtomA5_Clicked");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextRecognitionActivity activity = (TextRecognitionActivity) this.listener;
                    String filePath = activity.dataPath;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The URI comes from the FileProvider whose authority is the package name plus
                    // ".provider". getUriForFile throws if dataPath lies outside the paths that
                    // provider allows.
                    intent.putExtra("android.intent.extra.STREAM",
                            FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(filePath)));
                    intent.putExtra("android.intent.extra.SUBJECT", "Sharing File from PixScan");
                    // The chooser always lets the user pick the target app, titled with the given
                    // text.
                    activity.startActivity(Intent.createChooser(intent, "Select one"));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Only dismisses; this branch takes no other action.
                    Dialog dialog = (RequireNetWorkDialog) this.listener;
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
