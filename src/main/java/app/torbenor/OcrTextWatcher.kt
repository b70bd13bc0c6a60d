/*
 * Logs an analytics event through the fragment's analyticsService on each text change, and
 * swallows any exception so a logging failure does not escape the text change callback.
 */
package app.torbenor

import android.text.Editable
import android.text.TextWatcher

class OcrTextWatcher(
    val fragment: TextDetailFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            fragment.analyticsService.logEvent("OCRScr_Text_Edited")
        } catch (_: Exception) {  }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
