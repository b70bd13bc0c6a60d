/*
 * The mode fixed at construction picks one of several actions on the stored callback. Mode 0
 * builds an interstitial ad manager for the crop screen, and mode 1 builds a reward ad manager for
 * any AppCompatActivity. Mode 2 opens the add-signature screen for a result, and mode 3 deletes
 * the filter screen's current page. Any other mode finds an ad view's close image. The result is
 * the created object, the found view or Unit.
 */
package app.crop.editor;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultLauncher;
import com.obrinex.ads.R;
import app.ads2.RewardAdManager;
import app.ads5.InterstitialAdManager;
import app.extension.CoroutineLaunchExtKt;
import app.filter.FilterActivityKt;
import app.filter.FilterViewModel;
import app.filter.FragmentRemover;

import com.obrinex.ads.floatad.view.ResourceAdView;
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.filter.FilterActivity;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ClickAction2 implements Function0 {
    public final int mode;
    public final KeyEvent.Callback target;

    public ClickAction2(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0: {
                DraroTraActivity activity = (DraroTraActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new InterstitialAdManager(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            }
            case 1: {
                AppCompatActivity activity = (AppCompatActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                RewardAdManager rewardAdManager = new RewardAdManager();
                // The activity and the ad unit are set through fields after construction instead
                // of through constructor arguments. Both are set before the manager is returned.
                rewardAdManager.activity = activity;
                rewardAdManager.adUnitId = "ca-app-pub-3940256099942544/5224354917";
                return rewardAdManager;
            }
            case 2: {
                EditSignatureActivity activity = (EditSignatureActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "$this_registerCallBack");
                // The event is logged before the launcher is checked, so it is recorded even when
                // the call then throws.
                activity.getAnalytics().logEvent("AddSignatureSCR_ListDlg_New_Clicked");
                ActivityResultLauncher<Intent> launcher = activity.signatureLauncher;
                // A null launcher ends in Kotlin's uninitialized-property exception naming
                // resultFromAddSignature. The throw null after it is never reached, because that
                // call always throws.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultFromAddSignature");
                    throw null;
                }
                launcher.launch(new Intent(activity, AddSignatureActivity.class), null);
                return Unit.INSTANCE;
            }
            case 3:
                FilterViewModel viewModel;
                FilterActivity filterActivity = (FilterActivity) callback;
                ArrayList fragmentsToRemove = filterActivity.fragmentsToRemove;
                ArrayList filterItems = filterActivity.filterItems;
                // With no pages there is nothing to delete, and only Unit is returned.
                if (!filterItems.isEmpty()) {
                    // The current page is queued in fragmentsToRemove before the branch, so both
                    // paths below record it.
                    fragmentsToRemove.add(filterItems.get(filterActivity.position));
                    // A non-empty editPath sends the queued removal to the view model, reports
                    // RESULT_OK (-1) with ACTION 2 to the caller, and closes the screen.
                    if (filterActivity.editPath.length() > 0) {
                        viewModel = filterActivity.getViewModel();
                        Intrinsics.checkNotNullParameter(fragmentsToRemove, "fragmentsToRemove");
                        CoroutineLaunchExtKt.launchIoWithScope(viewModel, new FragmentRemover(fragmentsToRemove, null, viewModel));
                        Intent intent = new Intent();
                        intent.putExtra("ACTION", 2);
                        filterActivity.setResult(-1, intent);
                        filterActivity.finish();
                    } else {
                        // Otherwise the page is only dropped from the in-memory list, and the
                        // position is clamped to the new last index. With 3 pages and position 2,
                        // removal leaves 2 pages and position min(2, 1) = 1. Removing the only
                        // page gives min(0, -1) = -1.
                        filterItems.remove(filterActivity.position);
                        filterActivity.position = Math.min(filterActivity.position, filterItems.size() - 1);
                        // The pager is rebuilt from the shortened list before the clamped position
                        // is selected.
                        FilterActivityKt.setupViewPager(filterActivity);
                        filterActivity.getBinding().viewPager.setCurrentItem(filterActivity.position);
                    }
                }
                return Unit.INSTANCE;
            default:
                // This branch handles modes other than 0 to 3. It returns null if the ad view has
                // no ivClose child.
                ImageView closeButton = (ImageView) ((ResourceAdView) callback).findViewById(R.id.ivClose);
                return closeButton;
        }
    }
}
