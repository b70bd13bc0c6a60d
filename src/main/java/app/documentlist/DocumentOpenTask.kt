/*
 * Holds a document and its list position until the interstitial ad closes, then opens that
 * document through the fragment.
 */
package app.documentlist

import app.ads5.InterstitialAdManager
import com.obrinex.ez.scanner.database.table.Document

class DocumentOpenTask(
    private val fragment: MainFragment,
    private val document: Document,
    private val position: Int
) : InterstitialAdManager.AdCloseCallback() {
    override fun onAdClosed() {
        fragment.openFileActivity(document, position)
    }
}
