/*
 * An InfoAdsCallback whose show override does nothing at all.
 */
package app.ads.view

import ads.InfoAdsCallback

internal class EmptyAdAction : InfoAdsCallback() {
    override fun show() {
    }
}
