package app.dialog

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops the characters a folder or file name may not hold (the dialog's illegalChars).
 */
class NameInputFilter(private val dialog: NewFolderDialog) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filterNot { dialog.illegalChars.contains(it) }
        return if (kept.length == end - start) null else kept
    }
}
