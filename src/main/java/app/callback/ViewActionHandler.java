/*
 * Dispatches one of seven callbacks, keyed by a case index, with a target typed as
 * View.OnCreateContextMenuListener. The cases handle the camera flash toggle, the crop screen's
 * page list observer, the main list Save button, a progress signal from the share dialog, the
 * onboarding Continue button and the folder select-all button. The default case closes the
 * delete-document dialog. The onboarding branch keeps its own state in pageIndex, which steps from
 * 0 to 3. Each click hides the current page, shows the next and logs analytics, and the last step
 * opens the next screen. Every branch returns Unit.
 */
package app.callback;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.lifecycle.LifecycleCamera;


import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;

import java.util.List;

import app.crop.editor.DraroTraExKt;
import app.binding.CameraBinding;
import app.binding.OnboardingPagerBinding;
import app.binding.MapPageBinding;
import app.dialog.DeleteDocumentDialog;
import kotlin.Unit;
import app.folder.FolderActivityExtKt;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;
import app.resources.DrawableIds;
import app.resources.StringRes;
import sharedialog.ShareDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewExtensions;

public final class ViewActionHandler implements Function1 {
    public final int $caseIndex;
    public final View.OnCreateContextMenuListener target;

    /**
     * The constructor takes the target first and the case index second.
     */
    public ViewActionHandler(View.OnCreateContextMenuListener target, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Values 0 to 5 pick the named cases; any other value closes a DeleteDocumentDialog.
        int index = this.$caseIndex;
        Unit unit = Unit.INSTANCE;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                cameraActivity.getAnalytics().logEvent("CameraSCR_ButtonFlash_Clicked");
                // Without a bound camera the click is only logged; the flash flag and the icon
                // stay as they are.
                if (cameraActivity.lifecycleCamera != null) {
                    // The flag is flipped first, so the icon and the torch both read the new
                    // value.
                    cameraActivity.isFlashOn = !cameraActivity.isFlashOn;
                    CameraBinding cameraBinding = cameraActivity.getBinding();
                    cameraBinding.imgFlash.setImageResource(cameraActivity.isFlashOn ? DrawableIds.ic_flash : DrawableIds.ic_no_flash);
                    LifecycleCamera lifecycleCamera = cameraActivity.lifecycleCamera;
                    // The field is re-read, and control may be null, so each is checked before the
                    // torch is switched.
                    if (lifecycleCamera != null) {
                        androidx.camera.core.CameraControl cameraControl = lifecycleCamera.getCameraControl();
                        if (cameraControl != null) {
                            // The torch follows isFlashOn. If no camera control is available, only
                            // the icon changes.
                            cameraControl.enableTorch(cameraActivity.isFlashOn);
                        }
                    }
                }
                return unit;
            case 1:
                DraroTraActivity draroTraActivity = (DraroTraActivity) onCreateContextMenuListener;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(draroTraActivity, "$this_observerViewmodel");
                Log.e("TAN", "observerViewmodel: " + list);
                // A null list throws NullPointerException here, before any fragments are set up.
                Intrinsics.checkNotNull(list);
                // One fragment set is built from the observed page list.
                DraroTraExKt.setupFragments(draroTraActivity, list);
                return unit;
            case 2:
                MainFragment mainFragment = (MainFragment) onCreateContextMenuListener;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(view, "it");
                mainFragment.getAnalytics().logEvent("SelectSCR_Save_Clicked");
                // Search mode is left before the Save dialog is shown.
                mainFragment.isSearching = false;
                // Clears any callback left on the shared progress dialog before it is shown for
                // Save.
                mainFragment.getProgressDialog().callback = null;
                // Save always passes false to the dialog, as the folder Save button does.
                mainFragment.getProgressDialog().showDialog("MainScreen", "Save", false);
                // The page list reloads right after the dialog is shown.
                DocumentListKt.reloadPageList(mainFragment);
                return unit;
            case 3:
                ShareDialog shareDialog = (ShareDialog) onCreateContextMenuListener;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                // False is ignored. True forwards the dialog's current scale and share mode to the
                // optional progress callback.
                if (booleanValue) {
                    Function2 function2 = shareDialog.onProgressCallback;
                    if (function2 != null) {
                        function2.invoke(shareDialog.scale, shareDialog.isShareMode);
                    }
                }
                return unit;
            case 4:
                OnboardingActivity02 onboardingActivity02 = (OnboardingActivity02) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                OnboardingPagerBinding binding = onboardingActivity02.getBinding();
                // pageIndex picks the step. 0 moves to page1, 1 to page2, and 2 to page3 with a
                // shimmer. 3 hides Continue, shows the loader and opens the next screen. Any other
                // value does nothing.
                int pageIndex = onboardingActivity02.pageIndex;
                if (pageIndex != 0) {
                    if (pageIndex != 1) {
                        if (pageIndex != 2) {
                            if (pageIndex == 3) {
                                // The last step leaves pageIndex at 3 and hides Continue, so that
                                // button cannot be tapped again.
                                onboardingActivity02.getAnalytics().logEvent("NewOnboarding4SCR_Continue_Clicked");
                                AppCompatTextView btnContinue = binding.btnContinue;
                                Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
                                ViewExtensions.hide(btnContinue);
                                ProgressBar loader = binding.loader;
                                Intrinsics.checkNotNullExpressionValue(loader, "loader");
                                ViewExtensions.show(loader);
                                onboardingActivity02.openNextScreen();
                            }
                        } else {
                            // page3 is the binding that holds the shimmer view shown on the final
                            // onboarding page.
                            MapPageBinding shimmerBinding = binding.page3;
                            // The button text changes to the get-started string before the last
                            // page is shown.
                            binding.btnContinue.setText(onboardingActivity02.getString(StringRes.get_started));
                            onboardingActivity02.getAnalytics().logEvent("NewOnboarding3SCR_Continue_Clicked");
                            // pageIndex is advanced before the pages are swapped, so the next
                            // click takes the pageIndex 3 branch.
                            onboardingActivity02.pageIndex = 3;
                            View oldPage = binding.page2.getRoot();
                            Intrinsics.checkNotNullExpressionValue(oldPage, "getRoot(...)");
                            ViewExtensions.hidePage(oldPage);
                            View newPage = shimmerBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(newPage, "getRoot(...)");
                            ViewExtensions.showPage(newPage);
                            View shimmer = shimmerBinding.shimmer;
                            Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
                            // The shimmer runs on the newly shown page for 2000 ms.
                            ViewExtensions.startShimmer(shimmer, 2000L);
                            onboardingActivity02.getAnalytics().logEvent("NewOnboarding4SCR_Show");
                        }
                    } else {
                        onboardingActivity02.getAnalytics().logEvent("NewOnboarding2SCR_Continue_Clicked");
                        // Moving from page1 to page2 sets pageIndex to 2, so the next click takes
                        // the shimmer step.
                        onboardingActivity02.pageIndex = 2;
                        View oldPage = binding.page1.getRoot();
                        Intrinsics.checkNotNullExpressionValue(oldPage, "getRoot(...)");
                        ViewExtensions.hidePage(oldPage);
                        View newPage = binding.page2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(newPage, "getRoot(...)");
                        ViewExtensions.showPage(newPage);
                        onboardingActivity02.getAnalytics().logEvent("NewOnboarding3SCR_Show");
                    }
                } else {
                    onboardingActivity02.getAnalytics().logEvent("NewOnboardingSCR_Start_Clicked");
                    // The first click moves from page0 to page1 and sets pageIndex to 1.
                    onboardingActivity02.pageIndex = 1;
                    View oldPage = binding.page0.getRoot();
                    Intrinsics.checkNotNullExpressionValue(oldPage, "getRoot(...)");
                    ViewExtensions.hidePage(oldPage);
                    View newPage = binding.page1.getRoot();
                    Intrinsics.checkNotNullExpressionValue(newPage, "getRoot(...)");
                    ViewExtensions.showPage(newPage);
                    onboardingActivity02.getAnalytics().logEvent("NewOnboarding2SCR_Show");
                }
                return unit;
            case 5:
                FolderActivity folderActivity = (FolderActivity) onCreateContextMenuListener;
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(folderActivity, "$this_setupClickListeners");
                Intrinsics.checkNotNullParameter(view2, "it");
                // Toggling all selections is delegated to the folder extension.
                FolderActivityExtKt.toggleSelectAll(folderActivity);
                return unit;
            default:
                Dialog deleteDocumentDialog = (DeleteDocumentDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(deleteDocumentDialog, "this$0");
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Only closes the dialog. The confirm click in CameraCropActionHandler is what
                // runs the confirm action before dismissing.
                deleteDocumentDialog.dismiss();
                return unit;
        }
    }
}
