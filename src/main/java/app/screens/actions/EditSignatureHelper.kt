/*
 * Helpers for the signature editing screen. One loads an image file as a sticker and hands it to
 * the sticker view; the other returns the edited page and document to the caller and closes the
 * screen.
 */
package app.screens.actions

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import app.callback.ColorRunnable
import app.sticker.DrawableSticker
import app.binding.StickerEditBinding
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity

object EditSignatureHelper {

    @JvmStatic
    fun addStickerFromPath(activity: EditSignatureActivity, path: String) {
        activity.appService.logEvent("AddSignatureSCR_Sticker_Added")
        // If the file can't be decoded, this returns quietly, but the add event has already been
        // logged.
        val drawable = Drawable.createFromPath(path) ?: return
        val sticker = DrawableSticker(drawable)
        val binding = activity.binding as StickerEditBinding
        // The sticker is added from the view's message queue rather than inline.
        binding.stickerView.post(ColorRunnable(binding.stickerView, sticker))
    }

    @JvmStatic
    fun setResultAndFinish(activity: EditSignatureActivity) {
        // The isSaved flag turns repeated calls into no-ops, so the result is set and finish
        // called only once.
        if (!activity.isSaved) {
            activity.isSaved = true
            Log.e("TAN", "setResultAndFinish: doc = " + activity.document)
            val intent = Intent()
            intent.putExtra("DOCUMENT_EDIT_MODE", 1)
            intent.putExtra("HAS_REWARD_SIGNATURE", activity.hasRewardSignature)
            intent.putExtra("PAGE", activity.page)
            intent.putExtra("DOCUMENT", activity.document)
            Log.e("TAN", "setResultAndFinish: page after them chu ky " + activity.page)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()

        }
    }
}
