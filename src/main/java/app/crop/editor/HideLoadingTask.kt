package app.crop.editor

import app.extension.gone
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class HideLoadingTask(
    private val activity: DraroTraActivity,
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    fun invokeSuspend() {
        val binding = activity.binding
        val loadingView = binding.loadingView
        loadingView.gone()
    }

}
