package app.screens.actions

import android.os.Bundle
import app.sticker.Sticker
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity
import com.obrinex.ez.scanner.screens.stickerview.StickerView
import com.google.android.gms.internal.ads.ja_2

class StickerScaleListener(val activity: EditSignatureActivity) : StickerView.OnStickerScaleListener {
    /**
     * Every scale callback logs one event with an empty Bundle.
     */
    override fun onStickerScaled(sticker: Sticker) {
        activity.appService.logEvent(ja_2("AddSignatureSCR_Scale_Clicked", Bundle(), 0))
    }
}
