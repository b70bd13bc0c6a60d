package paywall

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity

/**
 * The limited offer opened on close came back: the paywall closes too, passing on a purchase made
 * there.
 */
class IapLimitedResultCallback(private val activity: Paywall6Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
