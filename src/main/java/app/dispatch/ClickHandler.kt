/*
 * Routes a view click to one handler chosen by index, casting owner to the type that handler
 * needs, so a mismatched owner fails with a ClassCastException when the click happens. Any index
 * outside 0 to 3 goes to the trial purchase handler. Depending on the index, a handler dismisses a
 * sheet, clears a text field, or logs an event and then acts on the camera permission. The trial
 * handler starts a subscription purchase through the activity's billing helper.
 */
package app.dispatch

import android.Manifest
import android.app.Activity
import android.view.View
import analytics.AnalyticsTracker
import com.obrinex.ads.nativead.EcoNativeAdView
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity
import com.obrinex.ez.scanner.screens.camera.permission.HowToWorkActivity
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat as ContextHelper
import androidx.core.app.ActivityCompat as PermissionHelper
import app.actions.HappyNewYearSheet

class ClickHandler(val index: Int, val owner: Any): View.OnClickListener {
    override fun onClick(arg: View) {
        with(owner) {
            when (index) {
                0 -> onAdViewClick(this as EcoNativeAdView)
                1 -> onSheetClick(this as HappyNewYearSheet)
                2 -> onClearTextClick(this as TextInputLayout)
                3 -> onTryScanClick(this as HowToWorkActivity)
                else -> onStartTrialClick(this as HowTrialWorkActivity)
            }
        }
    }

    fun onAdViewClick(target: EcoNativeAdView) {

    }

    fun onSheetClick(target: HappyNewYearSheet) {
        target.dismiss()
    }

    fun onClearTextClick(target: TextInputLayout) {
        // Nothing happens without an edit text; the end icon refreshes only after the text is cleared.
        target.editText?.let {
            it.text?.clear()
            target.refreshEndIconDrawableState()
        }
    }

    fun onTryScanClick(target: Any) = with(target as HowToWorkActivity) {
        // The flag is set before the permission check, so it is already true whichever branch
        // follows.
        fromTryScan = true
        AnalyticsTracker.logEvent("TutorialScr_TryScan_Clicked")
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Otherwise the permission is
        // requested with the activity's cameraRequestCode, and the answer arrives in that
        // activity's permission-result callback.
        if (ContextHelper.checkSelfPermission(this, Manifest.permission.CAMERA) == 0) {
            // The camera permission screen is finished, then this one, so the camera comes back.
            val excludedActivityClasses: Set<Class<out Activity>> = setOf(
                CameraPermissionActivity::class.java
            )
            (application as MyApplication).finishActivitiesOf(excludedActivityClasses)
            finish()
        } else {
            PermissionHelper.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
        }
    }

    fun onStartTrialClick(target: Any) = with(target as HowTrialWorkActivity) {
        AnalyticsTracker.logEventWithParam("PaywallSCR_FreeTrial2_Show", "product_id", "global_monthly_9.99_30.05.2024")
        billingHelper.launchPurchaseSubFlow(this,
            "subs",
            "global_monthly_9.99_30.05.2024",
            null)
    }
}
