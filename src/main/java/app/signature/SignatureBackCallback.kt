/*
 * Registered enabled, so every back press goes to handleExit instead of the default back handling.
 */
package app.signature

import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity
import androidx.activity.OnBackPressedCallback

class SignatureBackCallback(private val activity: AddSignatureActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = activity.handleExit()
}
