package app.dialog

import android.view.LayoutInflater
import app.binding.SingleTextBinding

/**
 * Exposes the single-text binding's inflate call as a reusable function object.
 */
object ProcessDialogInflater : (LayoutInflater) -> SingleTextBinding {
    override fun invoke(inf: LayoutInflater) = SingleTextBinding.inflate(inf)
}
