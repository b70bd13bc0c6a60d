package listener

import android.view.View
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity

/** The trial paywall's close icon: the same way out as Back. */
class ClosePaywallClickListener(private val activity: FreeTriapIapActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressed()
}
