package paywall

import android.view.View
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity

/** Paywall6's close button: the same way out as Back. */
class PaywallCloseListener(private val activity: Paywall6Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressed()
}
