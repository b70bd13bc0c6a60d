package app.dialog.options

import android.view.LayoutInflater
import com.obrinex.ez.scanner.databinding.DialogMainOptionsBinding

/**
 * Exposed as a static field so Java callers can pass the inflate reference.
 */
object MainOptionBindingInflater {
    @JvmField
    val inflater: (LayoutInflater) -> DialogMainOptionsBinding = DialogMainOptionsBinding::inflate
}
