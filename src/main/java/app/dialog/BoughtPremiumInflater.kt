/*
 * Exposes the toolbar title binding's inflate call as a reusable function object.
 */
package app.dialog

import android.view.LayoutInflater
import app.binding.ToolbarTitleBinding

object BoughtPremiumInflater : (LayoutInflater) -> ToolbarTitleBinding {
    override fun invoke(inf: LayoutInflater) = ToolbarTitleBinding.inflate(inf)
}
