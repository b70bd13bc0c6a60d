package tasks

import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity

/**
 * Paywall6's banner auto-scroll: shows the next banner (after the last, the first) and comes back
 * 5 s later. onPause takes it off the handler, onResume puts it back.
 */
class CropPageChangeListener(private val kind: Int, private val activity: Paywall6Activity) : Runnable {
    override fun run() {
        val pager = activity.binding.pager
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) pager.currentItem = (pager.currentItem + 1) % count
        pager.postDelayed(this, 5000)
    }
}
