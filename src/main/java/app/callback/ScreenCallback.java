/*
 * Single-argument callback whose invoke, chosen by kind, reacts to data or clicks from the camera,
 * document list, filter, signature, delete dialog and text recognition screens. The constructor
 * takes the target first and kind second, the reverse of the app.actions classes. The target field
 * is typed View.OnCreateContextMenuListener, so only objects of that type can be passed. Branches
 * either update fields and then launch a coroutine, or adjust views, and every branch returns
 * Unit.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import app.binding.SearchBaseBinding;
import app.dialog.DeleteConfirmDialog;
import app.documentlist.MainFragment;
import app.extension.CoroutineLaunchExtKt;
import app.filter.FilterActivityKt;
import app.torbenor.TextDetailFragment;
import app.signature.SaveSignatureCoroutine;
import com.obrinex.ez.scanner.database.table.Folder;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import com.obrinex.ez.scanner.utils.ComponentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.main.MainViewModel;
import screens.main.LoadFoldersContinuation;

// One class for several screen callbacks; kind selects which one runs.
public final class ScreenCallback implements Function1 {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ScreenCallback(View.OnCreateContextMenuListener listener, int i2) {
        this.kind = i2;
        this.target = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                kotlin.Triple media = (kotlin.Triple) obj;
                Log.d("LAM", "registerObserver: " + media);
                // The page from the triple's first element is added to selectedImages right away,
                // before the coroutine that receives the whole triple is started with launchMain.
                cameraActivity.selectedImages.add((com.obrinex.ez.scanner.database.table.Page) media.getFirst());
                CoroutineLaunchExtKt.launchMain(cameraActivity, new PageObserverCoroutine(cameraActivity, media));
                return Unit.INSTANCE;
            case 1:
                MainFragment mainFragment = (MainFragment) this.target;
                Folder folder = (Folder) obj;
                Intrinsics.checkNotNullParameter(folder, "folder");
                String path = folder.path;
                // A null folder path throws NullPointerException here, before searchQuery or
                // hasPendingLoad change.
                Intrinsics.checkNotNullParameter(path, "<set-?>");
                // searchQuery and hasPendingLoad are set before the folder load is launched, so
                // they already hold the new values when the load starts.
                mainFragment.searchQuery = path;
                mainFragment.hasPendingLoad = true;
                MainViewModel homeViewModel = mainFragment.getHomeViewModel();
                // This null check on ComponentFactory.pdfPath throws if that field is unset, even
                // though the load below is not given that path.
                Intrinsics.checkNotNullExpressionValue(ComponentFactory.pdfPath, "FOLDERS_PATH");
                homeViewModel.getClass();
                CoroutineLaunchExtKt.launchIoWithScope(homeViewModel, new LoadFoldersContinuation(homeViewModel));
                return Unit.INSTANCE;
            case 2:
                FilterActivity filterActivity = (FilterActivity) this.target;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Either limit flag sends the click to the paywall, opened with 0, after logging
                // the event; with neither flag set, a toast is shown instead.
                if (filterActivity.isLimitPage || filterActivity.isLimitDocument) {
                    filterActivity.getAnalytics().logEvent("FilterSCR_BannerLimit_Clicked");
                    FilterActivityKt.openPaywall(filterActivity, 0);
                } else {
                    filterActivity.showToast("");
                }
                return Unit.INSTANCE;
            case 3:
                AddSignatureActivity addSignatureActivity = (AddSignatureActivity) this.target;
                Signature itSignature = (Signature) obj;
                Intrinsics.checkNotNullParameter(addSignatureActivity, "$this_registerObserver");
                // The received signature is saved by SaveSignatureCoroutine, started with
                // launchMain on this activity.
                CoroutineLaunchExtKt.launchMain(addSignatureActivity, new SaveSignatureCoroutine(addSignatureActivity, itSignature));
                return Unit.INSTANCE;
            case 4:
                DeleteConfirmDialog deleteConfirmDialog = (DeleteConfirmDialog) this.target;
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(deleteConfirmDialog, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The order is: log the No click, run the optional cancel action if one is set,
                // then dismiss, so the action runs before dismiss is called.
                deleteConfirmDialog.getAnalytics().logEvent("Doc_DeleteDlg_No_Clicked");
                Function0 function0 = deleteConfirmDialog.getOnCancelAction();
                if (function0 != null) {
                    function0.invoke();
                }
                deleteConfirmDialog.dismiss();
                return Unit.INSTANCE;
            default:
                TextDetailFragment textDetailFragment = (TextDetailFragment) this.target;
                String text = ((com.google.mlkit.vision.text.Text) obj).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Empty recognized text shows the empty state and leaves the editor untouched.
                if (text.length() == 0) {
                    textDetailFragment.showEmptyState();
                } else {
                    SearchBaseBinding searchBaseBinding = textDetailFragment.getBinding();
                    // The container is hidden and the editor is shown and enabled.
                    searchBaseBinding.layoutEmpty.setVisibility(View.GONE);
                    View editText = searchBaseBinding.editText;
                    editText.setVisibility(View.VISIBLE);
                    editText.setEnabled(true);
                    // The text is always stored through setRecognizedText; only OCR option 1 also
                    // writes it into the editor, so other options leave the editor's current
                    // contents.
                    textDetailFragment.setRecognizedText(text);
                    if (textDetailFragment.getOcrOption() == 1) {
                        SearchBaseBinding searchBaseBinding2 = textDetailFragment.getBinding();
                        searchBaseBinding2.editText.setText(text);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
