package app.documentlist

import app.ads5.InterstitialAdManager
import com.obrinex.ez.scanner.database.table.Document

/**
 * Keeps the document and index and opens the result screen only when onAdClosed() runs.
 */
internal class OpenFileTask(
    private val fragment: MainFragment,
    private val document: Document,
    private val index: Int,
) : InterstitialAdManager.AdCloseCallback() {
    override fun onAdClosed(
    ) {
        fragment.openFileActivity(
            document = document,
            position = index,
        )
    }
}
