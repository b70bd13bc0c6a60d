/*
 * Zero-argument callback whose kind picks one of four actions on target. Kind 0 enters document
 * select mode on the main list. Kind 1 creates an interstitial ad manager for onboarding. Kind 2
 * requests storage permission on the result screen. Other kinds go back from the purchase screen.
 * Kind 1 returns the new manager, so it can serve as a lazy initializer; the rest return Unit.
 */
package app.documentlist;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import app.ads5.InterstitialAdManager;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ActionProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainFragment fragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$this_registerDialogCallBack");
                // The steps run in this order: the select layout is shown, select mode is entered,
                // then the selection count is refreshed.
                DocumentListKt.showSelectLayout(fragment);
                DocumentListKt.enterSelectMode(fragment);
                DocumentListKt.updateSelectionCount(fragment);
                return Unit.INSTANCE;
            case 1:
                OnboardingActivity02 onboardingActivity = (OnboardingActivity02) this.target;
                int defaultIndex = OnboardingActivity02.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                return new InterstitialAdManager(onboardingActivity, "ca-app-pub-0000000000000000/0000000000");
            case 2:
                ResultActivity resultActivity = (ResultActivity) this.target;
                Intrinsics.checkNotNullParameter(resultActivity, "$this_registerCallBackDialog");
                androidx.activity.result.ActivityResultLauncher<String> resultLauncher = resultActivity.requestWriteStoragePermission;
                // The launcher is a late-initialized property. If it was never assigned, Kotlin's
                // uninitialized-property exception is thrown, and the throw null after it is never
                // reached.
                if (resultLauncher != null) {
                    resultLauncher.launch(resultActivity.storagePermission);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("requestWriteStoragePermission");
                throw null;
            default:
                InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) this.target;
                int defaultValue = InAppPurchaseActivity.DEFAULT_VALUE;
                // Acts like the system Back action on the purchase screen.
                purchaseActivity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
