/*
 * Implements a Kotlin one-argument function whose handler is chosen by the int given at
 * construction and which acts on the stored target object. Kind 0 handles a crop-screen click by
 * reporting an empty page list or opening a skip confirmation dialog. Kind 1 reloads the main
 * fragment's documents when a migration flag is true. Kind 2 checks one document and collects it
 * if synced, kind 3 configures a Koin application, and any other kind handles a NewFolderDialog
 * cancel. Every case but kind 2 returns Unit.
 */
package app.crop.editor;

import android.util.Log;
import android.view.View;

import app.binding.ConfirmDialogBinding;
import app.di.ModuleRegistry;
import app.dialog.DeleteConfirmDialog;
import app.dialog.NewFolderDialog;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.resources.DrawableIds;
import app.resources.StringRes;

import com.obrinex.ez.scanner.MyApplication;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.KoinApplication;

/** Callback shared by several screens; {@link #kind} selects which handler runs. */
public final class ActionListener implements Function1 {
    /**
     * Selects the handler: 0 to 3 each have a case, and any other value runs the NewFolderDialog
     * cancel handler.
     */
    public final int kind;
    /**
     * Each case casts this to the type it needs (DraroTraActivity, MainFragment, ArrayList,
     * MyApplication or NewFolderDialog), so pairing a kind with a target of another type throws
     * ClassCastException on invoke.
     */
    public final Object target;

    public ActionListener(int i, Object obj) {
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
                // Clicks while isCropping is false do nothing, and with no pages the screen is
                // told to update the PDF instead of showing a dialog.
                if (draroTraActivity.isCropping) {
                    if (draroTraActivity.pages.isEmpty()) {
                        DraroTraExKt.notifyPdfUpdated(draroTraActivity);
                    } else {
                        draroTraActivity.getAnalytics().logEvent("CropSCR_ButtonSkip_Clicked");
                        // pageCount is set first, and then the shared confirm dialog gets the skip
                        // title, the skip label and a blue bordered OK background before it is
                        // shown.
                        draroTraActivity.pageCount = 8;
                        DeleteConfirmDialog confirmDialog = draroTraActivity.getConfirmDialog();
                        String string = draroTraActivity.getString(StringRes.title_skip_crop);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        confirmDialog.setMessage(string);
                        String string2 = draroTraActivity.getString(StringRes.skip);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        confirmDialog.setOkText(string2);
                        View textView = ((ConfirmDialogBinding) confirmDialog.getBinding()).txtOk;
                        Intrinsics.checkNotNullExpressionValue(textView, "txtOk");
                        textView.setBackground(draroTraActivity.getDrawable(DrawableIds.bg_border_blue_radius_8));
                        draroTraActivity.getConfirmDialog().show();
                        draroTraActivity.getAnalytics().logEvent("CropSCR_SkipDlg_Show");
                    }
                }
                break;
            case 1:
                MainFragment fragment = (MainFragment) this.target;
                Boolean dataMigrated = (Boolean) p1;
                Intrinsics.checkNotNullParameter(fragment, "$this_registerObserver");
                Log.e("ScanTrace", "registerObserver:dataMigrated " + dataMigrated + " ");
                // Only a true flag reloads the list; false just logs, and a null value would throw
                // when unboxed.
                if (dataMigrated.booleanValue()) {
                    DocumentListKt.loadDocuments(fragment);
                }
                break;
            case 2:
                ArrayList listDocSynced = (ArrayList) this.target;
                Document doc = (Document) p1;
                Intrinsics.checkNotNullParameter(doc, "doc");
                // A synced document has its file deleted, is marked favorite, is added to the
                // shared list and gives TRUE. An unsynced one is left unchanged and gives FALSE,
                // so this case returns a Boolean where the others return Unit.
                if (doc.isSynced) {
                    DocumentFileUtils.deleteSafely(new File(doc.documentPath));
                    doc.isFavorite = true;
                    listDocSynced.add(doc);
                    p1 = Boolean.TRUE;
                } else {
                    p1 = Boolean.FALSE;
                }
                return p1;
            case 3:
                MyApplication pdfApplication = (MyApplication) this.target;
                KoinApplication startKoin = (KoinApplication) p1;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // The fragment factory and the application context are set before the modules are
                // loaded.
                KoinApplicationExtKt.fragmentFactory(startKoin);
                KoinExtKt.androidContext(startKoin, pdfApplication);
                startKoin.modules(ModuleRegistry.INSTANCE.getModules());
                break;
            default:
                NewFolderDialog newFolderDialog = (NewFolderDialog) this.target;
                View it2 = (View) p1;
                Intrinsics.checkNotNullParameter(newFolderDialog, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Mode 1 logs the new-folder cancel event, modes 2 and 4 the rename cancel event,
                // and any other mode, such as 3, the generic input cancel event. The dialog is
                // dismissed after logging.
                newFolderDialog.getService().logEvent(newFolderDialog.mode != 1 ? newFolderDialog.mode != 2 && newFolderDialog.mode != 4 ? "INPUT_DLG_CANCEL_CLICK" : "Doc_RenameDlg_Cancel_Clicked" : "MainScr_NewFloderDilg_Cancel_Clicked");
                newFolderDialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
