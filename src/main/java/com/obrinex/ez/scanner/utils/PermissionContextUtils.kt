/*
 * Copies plain text to the clipboard or offers it through the share sheet, each turning a null
 * text into an empty string first.
 */
package com.obrinex.ez.scanner.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

object PermissionContextUtils {
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
    }

    /**
     * Opens the share sheet with the text. The only caller passes isExportPdf = false.
     */
    fun shareText(context: Context, isExportPdf: Boolean, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        // The chooser gets a null title, so the platform's default chooser heading is shown.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
