/*
 * Runs an action or looks up a value in one of three ways chosen by the mode and the target's
 * type. Mode 0 answers Ok on the folder screen's delete question. When a document is selected and
 * a folder is open, it deletes that document on the view model's IO scope, and it closes the
 * question in every case. Mode 1 returns the primaryData of a ResultViewModel's exportHelper. Any
 * other mode finds the tvTitle TextView inside an IconTitleView.
 */
package app.folder;

import android.view.View;
import android.widget.TextView;

import com.obrinex.ads.floatad.view.IconTitleView;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import app.dialog.DeleteConfirmDialog;

import java.util.Objects;

import com.obrinex.ads.R;

import app.extension.CoroutineLaunchExtKt;
import app.result.ResultViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class IconTitleLookup implements Function0 {
    public final int mode;
    public final Object target;

    public IconTitleLookup(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                final FolderActivity folderActivity = (FolderActivity) target;
                Intrinsics.checkNotNullParameter(folderActivity, "$this_initDialogs");

                Document document = folderActivity.selectedDocument;
                // Nothing is deleted unless both a selected document and an open folder exist, yet
                // the dialog is dismissed either way.
                if (document != null) {
                    Folder folder = folderActivity.currentFolder;
                    if (folder != null) {
                        MainPresenter folderViewModel = folderActivity.getFolderViewModel();
                        Objects.requireNonNull(folderViewModel);

                        // The delete runs in the background, so the dismiss below happens before
                        // it finishes.
                        CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new DeleteDocument(
                                folderViewModel,
                                folder,
                                document
                        ));
                    }
                }
                // The question closes after Ok, as the main list's does.
                ((DeleteConfirmDialog) ((kotlin.Lazy) folderActivity.documentCounter).getValue()).dismiss();
                return Unit.INSTANCE;
            }

            case 1: {
                final ResultViewModel viewModel = (ResultViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.exportHelper.primaryData;
            }

            default: {
                final View view = (IconTitleView) target;
                int initialValue = IconTitleView.INITIAL_VALUE;
                // Each call searches the view tree again; a missing id gives null, which the cast
                // lets through.
                return (TextView) view.findViewById(R.id.tvTitle);
            }
        }
    }
}
