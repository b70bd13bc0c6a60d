/*
 * Clickable text span that runs the supplied action when tapped and draws its text underlined in a
 * fixed gray.
 */
package app.feature

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PaywallLinkSpan(
    private val onClickAction: () -> Unit
) : ClickableSpan() {
    private val linkColor = "#858585"

    override fun onClick(widget: View) {
        // Redraws the host view before running the action.
        widget.invalidate()
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = Color.parseColor(linkColor)
        ds.linkColor = Color.parseColor(linkColor)
    }
}
