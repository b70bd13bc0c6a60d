/*
 * Exposes SyncFilesBinding::inflate as a plain function value that matches the inflater parameter
 * FilesOptionSheet takes.
 */
package app.dialog.options

import android.view.LayoutInflater
import app.binding.SyncFilesBinding

object FilesOptionBindingInflater {
    @JvmField
    val inflater: (LayoutInflater) -> SyncFilesBinding = SyncFilesBinding::inflate
}
