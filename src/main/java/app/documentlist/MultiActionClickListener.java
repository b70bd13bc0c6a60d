/*
 * Function1 whose lambdaId picks one of eight handlers and the listener type it casts to. They
 * cover MainFragment's permission result, ShareDialog rename, EditSignatureActivity's tip sheet
 * and FilterActivity page loading. They also start sync from a BaseBindingActivity, share from a
 * TextDialog, and dismiss a BackAskDialog or MoveDialog. Only cases 0 and 3 read the argument, and
 * every branch returns Unit.
 */
package app.documentlist;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.orhanobut.hawk.Hawk;

import app.base.BaseBindingActivity;
import app.extension.CoroutineLaunchExtKt;
import app.extension.SyncServiceLauncherKt;
import app.resources.R;
import app.filter.FragmentListLoader;
import app.filter.PagesByIdCardLoader;
import app.filter.FilterViewModel;
import app.dialog.BackAskDialog;
import app.screens.actions.SignatureDialog;
import app.movefolder.MoveDialog;
import app.savesuccess.TextDialog;
import analytics.AnalyticsTracker;
import app.util.DebugLog;
import sharedialog.ShareDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements Function1 {
    private final int lambdaId;
    private final View.OnCreateContextMenuListener listener;

    public MultiActionClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.lambdaId = i;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (lambdaId) {
            case 0:
                {
                    MainFragment fragment = (MainFragment) this.listener;
                    // obj is the Boolean permission outcome; a null would throw on unboxing.
                    if ((Boolean) obj) {
                        // If a share was waiting and the progress dialog is showing, the share
                        // resumes with the document and positions saved on the fragment. Otherwise
                        // the selected document goes to the progress dialog, which is shown for
                        // saving.
                        if (fragment.isPermissionForShare && fragment.getProgressDialog().isShowing()) {
                            DocumentListKt.shareDocument(fragment, fragment.selectedDocument, fragment.selectedPosition, fragment.pendingPosition);
                        } else {
                            fragment.isSearching = false;
                            fragment.getProgressDialog().document = fragment.selectedDocument;
                            fragment.getProgressDialog().showDialog("MainScreen", "Save", false);
                        }
                    } else {
                        // On denial, true is stored in Hawk under the permission name, and no
                        // dialog is shown.
                        Hawk.put("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE);
                    }
                    // Reset after both outcomes, so a later permission result is not taken as part
                    // of a share.
                    fragment.isPermissionForShare = false;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ShareDialog dialog = (ShareDialog) this.listener;
                    dialog.getAnalytics().logEvent("ShareDlg_Rename_Clicked");
                    // The rename callback is optional, and the dialog closes either way.
                    Function0<Unit> renameCallback = dialog.onRenameClicked;
                    if (renameCallback != null) {
                        renameCallback.invoke();
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EditSignatureActivity activity = (EditSignatureActivity) this.listener;
                    activity.getAnalytics().logEvent("AddSignatureSCR_ListDlg_Show");
                    activity.getTipSheet().show();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FilterActivity activity = (FilterActivity) this.listener;
                    List list = (List) obj;
                    ArrayList pages = activity.pages;
                    Log.e("JDOE", "registerObservers: " + pages.size() + " pages = " + list);
                    // A null list leaves pages as they are and launches no loader. A non-null list
                    // is appended to any pages already held, not swapped in.
                    if (list != null) {
                        pages.addAll((Collection) list);
                        DebugLog.log("initPageScreens: idcard = ", "RROE", activity.isIdCard);
                        // ID-card documents load their pages by document on the IO scope; with no
                        // document, nothing is launched.
                        if (activity.isIdCard) {
                            Document document = activity.document;
                            if (document != null) {
                                FilterViewModel viewModel = activity.getViewModel();
                                CoroutineLaunchExtKt.launchIoWithScope(viewModel, new PagesByIdCardLoader(viewModel, document, activity));
                            }
                        } else {
                            // A non-empty editPath takes the first page's origin path, so pages
                            // must be non-empty here or get(0) throws. An empty editPath yields
                            // "".
                            String originPath = activity.editPath.length() > 0 ? ((Page) pages.get(0)).getOriginPath() : "";
                            FilterViewModel viewModel = activity.getViewModel();
                            String editPath = activity.editPath;
                            CoroutineLaunchExtKt.launchIoWithScope(viewModel, new FragmentListLoader(editPath, viewModel, activity, pages, originPath));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BaseBindingActivity activity = (BaseBindingActivity) this.listener;
                    // When signed in with sync enabled, sync starts directly; otherwise
                    // SyncActivity opens. Both routes need a network first and show a long toast
                    // without one.
                    if (GoogleSignIn.getLastSignedInAccount(activity) != null && HawkHelper.isSyncEnabled()) {
                        if (!AppUtils.isNetworkAvailable(activity)) {
                            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                        } else {
                            SyncServiceLauncherKt.startFileSync(activity);
                        }
                    } else if (!AppUtils.isNetworkAvailable(activity)) {
                        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                    } else {
                        activity.startActivity(new Intent(activity, SyncActivity.class));
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TextDialog dialog = (TextDialog) this.listener;
                    AnalyticsTracker.logEvent("DialogSaveSuccess_Share_Clicked");
                    ShareDialogListener shareListener = dialog.onShareClicked;
                    if (shareListener != null) {
                        // The share listener receives the dialog's savedFile, not the click
                        // argument, and the dialog is dismissed whether or not a listener is set.
                        shareListener.invoke(dialog.savedFile);
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BackAskDialog dialog = (BackAskDialog) this.listener;
                    dialog.getAnalytics().logEvent("StoragePermissionDlg_Allow_Clicked");
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    MoveDialog dialog = (MoveDialog) this.listener;
                    dialog.getAnalytics().logEvent("SelectSCR_MoveDilg_ButtonCancel_Clicked");
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
