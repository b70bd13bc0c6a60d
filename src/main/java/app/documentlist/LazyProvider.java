/*
 * Zero-argument provider with three uses chosen by kind: the billing helper for the main list's
 * activity, the folder screen's confirmed deletion of the selected documents, and a lookup of the
 * content view inside an ad view. Kinds 0 and 2+ return their object, and kind 1 returns Unit.
 */
package app.documentlist;

import com.obrinex.ads.floatad.view.IconTitleView;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import java.util.ArrayList;
import java.util.Collection;

import com.obrinex.ads.R;
import app.extension.CoroutineLaunchExtKt;
import app.dialog.DeleteConfirmDialog;
import app.folder.DeleteDocs;
import app.folder.MainPresenter;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object target;

    public LazyProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainFragment fragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return BillingHelper.getInstance(fragment.requireActivity());
            case 1:
                FolderActivity folderActivity = (FolderActivity) this.target;
                Folder folder = folderActivity.currentFolder;
                // With no current folder nothing is deleted, but the confirm dialog below is still
                // dismissed.
                if (folder != null) {
                    MainPresenter folderViewModel = folderActivity.getFolderViewModel();
                    // toMutableList makes a new list, so the background job deletes a snapshot of
                    // the selection rather than the live one.
                    ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((Collection) folderActivity.getFolderViewModel().getSelectedDocuments());
                    folderViewModel.getClass();
                    // Deletion runs on the folder view model's IO scope, and this call returns
                    // before it finishes.
                    CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new DeleteDocs(folderViewModel, folder, arrayList));
                }
                // The question closes after Ok, as the main list's does.
                ((DeleteConfirmDialog) ((kotlin.Lazy) folderActivity.syncView).getValue()).dismiss();
                return Unit.INSTANCE;
            default:
                int initialValue = IconTitleView.INITIAL_VALUE;
                // findViewById returns null if the ad view's layout has no clContent view.
                return ((IconTitleView) this.target).findViewById(R.id.clContent);
        }
    }
}
