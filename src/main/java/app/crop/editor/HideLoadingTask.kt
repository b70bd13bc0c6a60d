/*
 * A suspend function object that, when invoked, hides the crop screen's loading view with the gone
 * extension.
 */
package app.crop.editor

import app.extension.gone
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class HideLoadingTask(
    private val activity: DraroTraActivity,
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    fun invokeSuspend() {
        activity.binding.loadingView.gone()
    }

}
