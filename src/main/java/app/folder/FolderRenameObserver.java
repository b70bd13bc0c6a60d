/*
 * Handles three cases chosen by the mode and the target's type. Mode 0, on a FolderActivity, takes
 * the name typed into the NewFolderDialog and, by the dialog's own mode, launches a document
 * rename or a folder rename on the view model's IO scope. Mode 1, on a ResultActivity, handles the
 * edit button. If the current page or the selected document carries a signature file, it asks
 * whether to remove signatures; otherwise it calls openDraroTra. Any other mode sets a
 * MainScreenBinding's title text.
 */
package app.folder;

import android.util.Log;
import android.view.View;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import java.util.List;
import java.util.Objects;

import app.binding.MainScreenBinding;
import app.dialog.DeleteConfirmDialog;
import app.dialog.NewFolderDialog;
import app.extension.CoroutineLaunchExtKt;
import app.resources.R;
import app.resources.StringRes;
import app.result.ResultExKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.text.StringsKt;

public final class FolderRenameObserver implements Function1 {
    public final int mode;
    public final Object target;

    public FolderRenameObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                FolderActivity activity = (FolderActivity) target;
                String name = (String) value;

                Intrinsics.checkNotNullParameter(name, "value");

                // itemSelector is a Lazy holding the NewFolderDialog, so this reads the dialog's
                // current mode; values other than 2 and 3 leave the name unused.
                int mode = ((NewFolderDialog) ((Lazy) activity.itemSelector).getValue()).mode;
                if (mode != 2) {
                    if (mode == 3) {
                        MainPresenter folderViewModel = activity.getFolderViewModel();
                        Folder currentFolder = activity.currentFolder;
                        Objects.requireNonNull(folderViewModel);
                        // currentFolder is passed without a check, so RenameFolderSuspend gets
                        // whatever folder is open at this moment.
                        CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new RenameFolderSuspend(
                                currentFolder,
                                name,
                                folderViewModel,
                                activity
                        ));
                    }
                } else {
                    MainPresenter folderViewModel2 = activity.getFolderViewModel();
                    List<Document> list = activity.documents;
                    // A null document list throws here, before any rename starts; the list and
                    // sortMode are captured now and handed to RenameFileSuspend.
                    Intrinsics.checkNotNull(list);
                    int sortMode = activity.sortMode;

                    Objects.requireNonNull(folderViewModel2);
                    Log.d("LAM", "renameFile: ");
                    CoroutineLaunchExtKt.launchIoWithScope(folderViewModel2, new RenameFileSuspend(
                            list,
                            sortMode,
                            name,
                            folderViewModel2,
                            activity
                    ));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ResultActivity activity = (ResultActivity) target;
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");

                activity.getAppService().logEventByName("ReadSCR_Edit_Clicked");

                // The current page is checked first; only when it is out of range or has no
                // signature is the selected document checked.
                int currentPageIndex = activity.currentPage;
                int size = activity.pages.size();
                boolean hasSignature = true;
                // Trang hien tai co chu ky, hoac tai lieu duoc chon co chu ky
                check: {
                    // The bound check stops a stale index from throwing: with currentPage 3 and 3
                    // pages, control goes straight to the document check.
                    if (currentPageIndex < size) {
                        String resultPath = activity.pages.get(activity.currentPage).getResultPath();
                        String[] supportEmails = R.AppConfig.SUPPORT_EMAILS;
                        // The match is a case-sensitive substring test, so page1_signature.jpg
                        // counts and page1.jpg does not; breaking out of the block leaves
                        // hasSignature true.
                        if (StringsKt.contains(resultPath, "_signature", false)) {
                            break check;
                        }
                    }
                    Document document = activity.document;
                    // A document counts only when it is selected and its idCardPath contains the
                    // marker; a null path or an unselected document means no signature.
                    if (document != null && document.isSelected) {
                        String idCardPath = document.idCardPath;
                        if (idCardPath != null) {
                            String[] supportEmails = R.AppConfig.SUPPORT_EMAILS;
                            if (!StringsKt.contains(idCardPath, "_signature", false)) {
                                hasSignature = false;
                            }
                        } else {
                            hasSignature = false;
                        }
                    } else {
                        hasSignature = false;
                    }
                }

                // The outcome is stored on the activity as isLoaded before either path is taken.
                activity.isLoaded = hasSignature;

                if (hasSignature) {
                    // The shared delete dialog is reused with the remove-signature texts; all
                    // three texts and count are set before show(), so it opens already filled.
                    DeleteConfirmDialog deleteConfirmDialog = activity.getDeleteDialog();
                    String string = activity.getString(StringRes.remove_signature);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    deleteConfirmDialog.setMessage(string);
                    String string2 = activity.getString(StringRes.this_action_will_clear_all_signatures_ndo_you_want_to_continue);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    deleteConfirmDialog.setCancelText(string2);
                    String string3 = activity.getString(StringRes.remove);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    deleteConfirmDialog.setOkText(string3);
                    deleteConfirmDialog.count = 2;
                    deleteConfirmDialog.show();
                } else {
                    ResultExKt.openDraroTra(activity);
                }

                return Unit.INSTANCE;
            }

            default: { // setupObservers
                MainScreenBinding this_with = (MainScreenBinding) target;
                String title = (String) value;

                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                this_with.titleText.setText(title);

                return Unit.INSTANCE;
            }
        }
    }
}
