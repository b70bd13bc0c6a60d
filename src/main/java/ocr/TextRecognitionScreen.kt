package ocr

import android.app.Activity

/**
 * Called when the text recognition screen shows; nothing in the code tells of more, so it does
 * nothing.
 */
object TextRecognitionScreen {
    fun onShown(activity: Activity) {}
}
