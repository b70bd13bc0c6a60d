/*
 * A one-shot layout listener: on its first callback it removes itself from the zoom layout's view
 * tree observer and does nothing else.
 */
package app.screens.actions

import android.view.ViewTreeObserver
import app.binding.StickerEditBinding
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity

class GlobalLayoutRemover(val activity: EditSignatureActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = activity.binding as StickerEditBinding
        binding.zoomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
