/*
 * Exposes FileActionsBinding::inflate as a plain function value that matches the inflater
 * parameter MainOptionSheet takes.
 */
package app.dialog.options

import android.view.LayoutInflater
import app.binding.FileActionsBinding

object MainOptionBindingInflater {
    @JvmField
    val inflater: (LayoutInflater) -> FileActionsBinding = FileActionsBinding::inflate
}
