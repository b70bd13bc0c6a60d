package app.dialog.options

import android.view.LayoutInflater
import com.obrinex.ez.scanner.databinding.DialogFilesOptionBinding

/**
 * Exposed as a static field so Java callers can pass the inflate reference.
 */
object FilesOptionBindingInflater {
    @JvmField
    val inflater: (LayoutInflater) -> DialogFilesOptionBinding = DialogFilesOptionBinding::inflate
}
