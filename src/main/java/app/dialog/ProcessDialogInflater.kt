package app.dialog

import android.view.LayoutInflater
import com.obrinex.ez.scanner.databinding.DialogProcessBinding

/**
 * A singleton function object that can go wherever a (LayoutInflater) -> binding is expected.
 */
object ProcessDialogInflater : (LayoutInflater) -> DialogProcessBinding {
    override fun invoke(inf: LayoutInflater) = DialogProcessBinding.inflate(inf)
}
