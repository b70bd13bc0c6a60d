package paywall

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity

/** A screen opened from Paywall6 came back: after a purchase there, the paywall closes with RESULT_OK. */
class PurchaseResultCallback(private val activity: Paywall6Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
