/*
 * Lets callers subscribe and unsubscribe to multi-window mode changes, delivered as
 * MultiWindowModeInfo values.
 */
package app.windowmode

import androidx.core.util.Consumer

interface MultiWindowModeProvider {
    fun addOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeInfo>)

    fun removeOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeInfo>)
}
