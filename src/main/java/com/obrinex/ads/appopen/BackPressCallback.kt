package com.obrinex.ads.appopen

import androidx.activity.OnBackPressedCallback

/**
 * Created with enabled = true, so it takes every back press while registered.
 */
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * The empty body swallows the press, and the activity stays open.
     */
    override fun handleOnBackPressed() {
        // Consume the back press so it does nothing
    }
}
