/*
 * Implements Kotlin's Function1 for four reactions, each chosen by kind and returning
 * kotlin.Unit.INSTANCE. They are: passing the saved document back through the signature editor,
 * refreshing the result screen's PDF, running the main sheet's rename action, and updating the
 * sync screen once a Google account arrives. The sync branch reads the last sync time and syncing
 * state from HawkHelper and the pending count from DriveSyncHolder. Depending on how the screen
 * was opened, it then shows the count, starts a file sync, or returns a result and closes.
 */
package app.screens.actions;

import android.app.Activity;
import android.view.View;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.sync.SyncActivity;
import com.obrinex.ez.scanner.utils.DocumentFileUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.binding.SyncSettingsBinding;
import app.dialog.options.MainOptionSheet;
import app.sync.SyncProfileHelper;
import app.drive.sync.DriveSyncHolder;
import app.extension.CoroutineLaunchExtKt;
import app.extension.SyncServiceLauncherKt;
import app.referrer.ClickAction;
import app.result.PdfUpdateTask;

/**
 * Reactions to state changes across the app, picked by kind.
 */
public final class SyncStateHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0, 2 and 3 pick a branch, and every other value falls to the sync screen branch. target
     * must match the cast of the chosen branch.
     */
    public final int kind;
    /**
     * The owning screen or sheet; the chosen branch casts it, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public SyncStateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    EditSignatureActivity activity = (EditSignatureActivity) target;
                    Document document = (Document) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_registerCallBack");
                    activity.document = document;
                    EditSignatureHelper.setResultAndFinish(activity);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ResultActivity activity = (ResultActivity) target;
                    Boolean flag = (Boolean) arg;
                    // The flag is not read; each emission launches PdfUpdateTask through
                    // launchMain.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_registerObserveViewModel");
                    CoroutineLaunchExtKt.launchMain(activity, new PdfUpdateTask(activity));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    MainOptionSheet sheet = (MainOptionSheet) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                    // Unlike the sheet buttons in the other handlers, rename logs no analytics
                    // event; it runs renameAction if set and always dismisses.
                    kotlin.jvm.functions.Function0 renameAction = sheet.renameAction;
                    if (renameAction != null) {
                        renameAction.invoke();
                    }
                    sheet.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SyncActivity activity = (SyncActivity) target;
                    // The account is only cast, never read; the profile is refreshed from the
                    // activity by SyncProfileHelper.
                    GoogleSignInAccount account = (GoogleSignInAccount) arg;
                    View contentView = ((SyncSettingsBinding) activity.getBinding()).layoutContent;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentView, "layoutContent");
                    contentView.setVisibility(View.VISIBLE);
                    // Read from HawkHelper on every call rather than cached here.
                    long lastSyncDate = HawkHelper.getLastSyncTime();
                    // A stored time of 0 or less hides the last-sync row; a positive time shows
                    // it, with the date formatted into gmailNameText.
                    if (lastSyncDate > 0L) {
                        View lastSyncView = ((SyncSettingsBinding) activity.getBinding()).layoutLastSysn;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastSyncView, "layoutLastSysn");
                        lastSyncView.setVisibility(View.VISIBLE);
                        ((SyncSettingsBinding) activity.getBinding()).gmailNameText.setText(DocumentFileUtils.formatDateTime(activity, lastSyncDate));
                    } else {
                        View lastSyncView = ((SyncSettingsBinding) activity.getBinding()).layoutLastSysn;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastSyncView, "layoutLastSysn");
                        lastSyncView.setVisibility(View.GONE);
                    }
                    // The cloud animation is shown and the empty state and title are hidden in
                    // every case, before the branch on action.
                    View cloudView = ((SyncSettingsBinding) activity.getBinding()).lottieCloud;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cloudView, "lottieCloud");
                    cloudView.setVisibility(View.VISIBLE);
                    View emptyView = ((SyncSettingsBinding) activity.getBinding()).layoutEmpty;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyView, "layoutEmpty");
                    emptyView.setVisibility(View.GONE);
                    View titleView = ((SyncSettingsBinding) activity.getBinding()).tvTitleSysn;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "tvTitleSysn");
                    titleView.setVisibility(View.GONE);
                    // Runs after the layout changes and before the action check, so the profile is
                    // updated on every path, including the one that finishes.
                    SyncProfileHelper.updateProfile(activity);
                    // When opened for syncFiles or syncSelectFile, the screen returns RESULT_OK
                    // and finishes without touching the pending count.
                    if (!"syncFiles".equals(activity.action) && !"syncSelectFile".equals(activity.action)) {
                        // While a sync is running, neither the pending count nor a new sync is
                        // touched.
                        if (!HawkHelper.isSyncing(activity)) {
                            // A non-zero count is shown as text, e.g. 3 shows "3"; a count of zero
                            // instead starts a file sync and hides the counter.
                            if (DriveSyncHolder.count != 0) {
                                View pendingView = ((SyncSettingsBinding) activity.getBinding()).tvNumberSysn;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingView, "tvNumberSysn");
                                pendingView.setVisibility(View.VISIBLE);
                                ((SyncSettingsBinding) activity.getBinding()).tvNumberSysn.setText(String.valueOf(DriveSyncHolder.count));
                            } else {
                                SyncServiceLauncherKt.startFileSync(activity);
                                View pendingView = ((SyncSettingsBinding) activity.getBinding()).tvNumberSysn;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingView, "tvNumberSysn");
                                pendingView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Sends RESULT_OK back and closes the screen; no sync is started on this
                        // path.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
