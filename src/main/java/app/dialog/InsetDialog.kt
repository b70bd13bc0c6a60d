/*
 * Shows a non-cancelable dialog on a transparent window that is as wide as the screen minus a
 * 30sdp inset on each side.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingDialog
import app.dimens.SdpDimens
import app.binding.SingleTextBinding

class InsetDialog(
    activity: AppCompatActivity,
    inflater: (LayoutInflater) -> SingleTextBinding,
) : BaseBindingDialog<SingleTextBinding>(activity, inflater) {

    override fun bindView(binding: SingleTextBinding) {
        // Back presses and outside touches no longer close the dialog, so it can only be dismissed
        // from code.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val inset = context.resources.getDimensionPixelSize(SdpDimens._30sdp)
            // For example, if the inset resolves to 60px on a 1080px screen, the width is 960px;
            // -2 is WRAP_CONTENT height.
            setLayout(context.resources.displayMetrics.widthPixels - inset * 2, -2)
        }
        super.onCreate(savedInstanceState)
    }
}
