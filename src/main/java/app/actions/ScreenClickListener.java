/*
 * Click handler for dismiss, navigation and permission buttons on sale dialogs, onboarding, the
 * permission manager, an ads info dialog and paywall 2. kind selects the branch and target is cast
 * to that branch's screen; kind values outside 0 to 3 all reach the paywall 2 close branch.
 */
package app.actions;

import android.view.View;

import app.ads3.DialogInfoAds;
import analytics.AnalyticsTracker;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import app.task.OnBoardingAdapter;
import com.obrinex.ez.scanner.screens.iap.paywall_2.Paywall2Activity;
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity;
import com.obrinex.ez.scanner.screens.permission_manager.PermissionManagerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                SaleOneDialog dialog = (SaleOneDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed without logging any analytics, unlike the paywall close
                // branch.
                dialog.dismiss();
                return;
            case 1:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                int requestCode = OnBoardingActivity.REQUEST_CODE;
                // pageIndex is incremented first. The pager only moves when the new index is below
                // the page count, but the index itself keeps growing on each click.
                int nextIndex = ++onBoardingActivity.pageIndex;
                OnBoardingAdapter onBoardingAdapter = onBoardingActivity.pagerAdapter;
                Integer pageCount = onBoardingAdapter != null ? Integer.valueOf(onBoardingAdapter.pages.size()) : null;
                // A missing pagerAdapter makes checkNotNull throw NullPointerException.
                Intrinsics.checkNotNull(pageCount);
                if (nextIndex < pageCount.intValue()) {
                    onBoardingActivity.getBinding().viewPager.setCurrentItem(onBoardingActivity.pageIndex);
                }
                OnBoardingAdapter onBoardingAdapter2 = onBoardingActivity.pagerAdapter;
                Integer currentPageCount = onBoardingAdapter2 != null ? Integer.valueOf(onBoardingAdapter2.pages.size()) : null;
                Intrinsics.checkNotNull(currentPageCount);
                // The last three pages hide the continue button.
                int progressThreshold = currentPageCount.intValue() - 3;
                int actualIndex = onBoardingActivity.pageIndex;
                if (1 <= actualIndex && actualIndex <= progressThreshold) {
                    onBoardingActivity.getBinding().btnContinue.setText(onBoardingActivity.getString(R.string.continues));
                    return;
                }
                View view = onBoardingActivity.getBinding().btnContinue;
                Intrinsics.checkNotNullExpressionValue(view, "btnContinue");
                view.setVisibility(View.GONE);
                return;
            case 2:
                PermissionManagerActivity permissionManagerActivity = (PermissionManagerActivity) this.target;
                int permissionCode = PermissionManagerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(permissionManagerActivity, "this$0");
                // The notification permission is stored as pendingPermission and the same value is
                // requested, matching the storage button in PaywallClickListener.
                permissionManagerActivity.requestPermission(permissionManagerActivity.pendingPermission = permissionManagerActivity.notificationPermission);
                return;
            case 3:
                ((DialogInfoAds) this.target).dismiss();
                return;
            default:
                Paywall2Activity paywall2Activity = (Paywall2Activity) this.target;
                paywall2Activity.getAnalyticsManager();
                AnalyticsTracker.logEvent("OnboardingPaywall2_Close_Clicked");
                // The close event is logged before onBackPressed runs.
                paywall2Activity.onBackPressed();
                return;
        }
    }
}
