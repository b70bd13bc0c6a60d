package app.signature

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so every back press goes through handleExit.
 */
class SignatureBackCallback(private val activity: AddSignatureActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = activity.handleExit()
}
