/*
 * Logs an analytics event through the activity's app service whenever the sticker view reports a
 * scaled sticker, ignoring which one.
 */
package app.screens.actions

import android.os.Bundle
import app.sticker.Sticker
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity
import com.obrinex.ez.scanner.screens.stickerview.StickerView

class StickerScaleListener(val activity: EditSignatureActivity) : StickerView.OnStickerScaleListener {
    override fun onStickerScaled(sticker: Sticker) {
        activity.appService.logEvent("AddSignatureSCR_Scale_Clicked")
    }
}
