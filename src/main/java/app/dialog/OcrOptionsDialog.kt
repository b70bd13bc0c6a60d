/*
 * Bottom sheet offering three text-recognition modes and reporting the pick as an integer:
 * handwritten 0, printed 1, extract 2. The init block sets content, window styling and expanded
 * state, then calls initViews, so the click handlers are wired as soon as the object is
 * constructed. Each tap tracks an event, shows its row's filled check icon tinted in the theme
 * colour, and after 200 ms calls listener with the code and dismisses. The overridden dismiss and
 * show add hide and show tracking around the base behaviour.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseBindingBottomSheet
import app.binding.ModeSelectBinding
import app.extension.setOnClick
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OcrOptionsDialog(private val activity: AppCompatActivity) :
    BaseBindingBottomSheet<ModeSelectBinding>(activity, ModeSelectBinding::inflate) {
    /**
     * Receives the chosen mode code; if null, a tap still updates the icons and dismisses.
     */
    @JvmField
    var listener: ((i: Int) -> Unit)? = null
    @JvmField
    var textType = 0
    /**
     * Tracking follows super.dismiss, so the hide event is also logged for the delayed dismissal
     * after a selection.
     */
    override fun dismiss() {
        super.dismiss()
        getService().track("ReadSCR_TextType_Hide")
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        binding.layoutHandWrite.setOnClick {
            getService().track("ReadSCR_TextType_Handwritten")
            binding.ivPrint.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle))
            binding.ivHandWrite.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle_fill))
            binding.ivHandWrite.setColorFilter(activity.getColor(R.color.theme_color))
            binding.ivPrint.clearColorFilter()
            binding.ivExtract.clearColorFilter()
            // The 200 ms delay lets the tinted, filled check icon be seen before the sheet closes;
            // the runnable is posted through this view.
            binding.ivHandWrite.postDelayed({
                listener?.invoke(0)
                dismiss()
            }, 200)
        }
        binding.layoutPrint.setOnClick {
            getService().track("ReadSCR_TextType_Printed")
            binding.ivHandWrite.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle))
            binding.ivPrint.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle_fill))
            binding.ivPrint.setColorFilter(activity.getColor(R.color.theme_color))
            binding.ivHandWrite.clearColorFilter()
            binding.ivExtract.clearColorFilter()
            binding.ivPrint.postDelayed({
                listener?.invoke(1)
                dismiss()
            }, 200)
        }
        binding.layoutExtract.setOnClick {
            getService().track("ReadSCR_TextType_Extract")
            binding.ivPrint.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle))
            binding.ivHandWrite.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle))
            binding.ivExtract.setImageDrawable(activity.getDrawable(R.drawable.ic_check_circle_fill))
            binding.ivExtract.setColorFilter(activity.getColor(R.color.theme_color))
            binding.ivHandWrite.clearColorFilter()
            binding.ivPrint.clearColorFilter()
            binding.ivExtract.postDelayed({
                listener?.invoke(2)
                dismiss()
            }, 200)
        }
    }

    override fun show() {
        super.show()
        getService().track("ReadSCR_TextType_Show")
    }

    init {
        // Order here: content first, then window styling, then initViews wires the clicks, and
        // finally the sheet is expanded.
        setContentView(binding.root)
        setCancelable(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            // Uses the DialogAnimation style for this window's enter and exit animations.
            attributes.windowAnimations = R.style.DialogAnimation
        }
        initViews()
        // STATE_EXPANDED opens the sheet fully instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
