package app.crop.editor

import app.binding.CropPreviewBinding
import app.extension.gone
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity

class HideLoadingTask(
    private val activity: DraroTraActivity,
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    fun invokeSuspend() {
        // The cast throws ClassCastException unless binding is a CropPreviewBinding.
        val binding = activity.binding as CropPreviewBinding
        val loadingView = binding.loadingView
        loadingView.gone()
    }

}
