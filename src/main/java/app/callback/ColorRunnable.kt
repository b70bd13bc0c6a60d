package app.callback

import app.sticker.Sticker
import com.obrinex.ez.scanner.screens.stickerview.StickerView

/**
 * Adds the sticker to the sticker view when run; EditSignatureHelper posts it on that view.
 */
class ColorRunnable(private val stickerView: StickerView, private val sticker: Sticker) : Runnable {
    override fun run() {
        stickerView.addSticker(sticker)
    }
}
