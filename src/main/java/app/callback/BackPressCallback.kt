/*
 * Handles back presses for two hosts, picked by type. Type 0 calls CameraActions.onBackClicked on
 * a CameraActivity. Any other type finishes a FilterActivity with result code 996.
 */
package app.callback

import androidx.activity.OnBackPressedCallback
import app.base.BaseBindingActivity
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.filter.FilterActivity

/**
 * Passing true enables the callback from construction.
 */
class BackPressCallback(val host: BaseBindingActivity<*>, val type: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (type) {
            0 -> {
                (host as CameraActivity).run {
                    CameraActions.onBackClicked(this)
                }
            }
            else -> {
                (host as FilterActivity).run {
                    setResult(996)
                    finish()
                }
            }
        }
    }
}
