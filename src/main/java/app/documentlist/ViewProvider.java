/*
 * Zero-argument provider with five uses chosen by kind. It builds Koin parameters holding the main
 * list's activity, logs analytics when a quit dialog is declined, deletes the current folder on
 * the folder screen, opens the new-folder dialog for the result screen's document, and looks up
 * the ad label view. Kinds 0 and 4+ return their object, and the others return Unit.
 */
package app.documentlist;

import android.widget.TextView;

import com.obrinex.ads.floatad.view.ResourceAdView;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import com.obrinex.ads.R;
import app.dialog.NewFolderDialog;
import app.extension.CoroutineLaunchExtKt;
import app.folder.DeleteFolder;
import app.folder.MainPresenter;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ViewProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainFragment fragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return ParametersHolderKt.parametersOf(fragment.requireActivity());
            case 1:
                EditSignatureActivity editSignatureActivity = (EditSignatureActivity) this.target;
                Intrinsics.checkNotNullParameter(editSignatureActivity, "$this_registerCallBack");
                editSignatureActivity.getAnalytics().logEvent("AddSignatureSCR_QuitDlg_No_Clicked");
                return Unit.INSTANCE;
            case 2:
                FolderActivity folderActivity = (FolderActivity) this.target;
                Intrinsics.checkNotNullParameter(folderActivity, "$this_deleteFolder");
                MainPresenter folderViewModel = folderActivity.getFolderViewModel();
                Folder folder = folderActivity.currentFolder;
                // A null current folder throws here, before any deletion starts.
                Intrinsics.checkNotNull(folder);
                folderViewModel.getClass();
                // Folder deletion runs on the view model's IO scope and returns before it
                // completes.
                CoroutineLaunchExtKt.launchIoWithScope(folderViewModel, new DeleteFolder(folder, folderViewModel));
                return Unit.INSTANCE;
            case 3:
                ResultActivity resultActivity = (ResultActivity) this.target;
                // lazyOf wraps the dialog that already exists, so each getValue below returns that
                // same instance.
                Object dialogLazy = kotlin.LazyKt.lazyOf(resultActivity.getNewFolderDialog());
                ((NewFolderDialog) ((Lazy) dialogLazy).getValue()).document = resultActivity.document;
                ((NewFolderDialog) ((Lazy) dialogLazy).getValue()).mode = 2;
                ((NewFolderDialog) ((Lazy) dialogLazy).getValue()).show();
                return Unit.INSTANCE;
            default:
                int initialValue = ResourceAdView.INITIAL_VALUE;
                // Returns null if the ad layout has no tvAd view. The cast fails if that id
                // belongs to a view that is not a TextView.
                return (TextView) ((ResourceAdView) this.target).findViewById(R.id.tvAd);
        }
    }
}
