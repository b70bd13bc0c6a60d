/*
 * Lets the user pick one of five page sizes. A row tap stores its label under PageSize and its
 * index under PageSizeMode in Hawk, refreshes the radio icons, reports the label to listener and
 * closes the dialog. onStart reloads the stored label, with the A4 string as default, and marks
 * the row whose label text equals it. The icons therefore follow a text match, not the stored
 * index. The Done view only reports the current label and closes.
 */
package filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseBindingDialog
import app.extension.setClickListener
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import app.binding.FeatureBaseBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.orhanobut.hawk.Hawk

class PageSizeDialog(
    activity: AppCompatActivity,
) : BaseBindingDialog<FeatureBaseBinding>(
    activity,
    FeatureBaseBinding::inflate
) {
    var listener: ((String) -> Unit)? = null
    private var pageSize: String? = null
    private var selectedIndex = 0

    override fun bindView(binding: FeatureBaseBinding) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is 80% of the screen width, so 1080 px gives 864 px; its height wraps the
            // content.
            val width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
            setLayout(width, WRAP_CONTENT)
        }
        binding.apply {
            textFifth.setClickListener {
                listener?.invoke(pageSize ?: "")
                dismiss()
            }
            rippleFirst.setClickListener {
                updateSelection(0, 0)
                dismiss()
            }
            rippleSecond.setClickListener {
                updateSelection(1, 1)
                dismiss()
            }
            rippleThird.setClickListener {
                updateSelection(2, 2)
                dismiss()
            }
            // rippleFifth passes index 3, which in textViews is textSixth, and rippleFourth passes
            // 4, which is textFourth; the icons use the same positions, imageFifth and
            // imageFourth.
            rippleFifth.setClickListener {
                updateSelection(3, 3)
                dismiss()
            }
            rippleFourth.setClickListener {
                updateSelection(4, 4)
                dismiss()
            }
        }
    }

    /**
     * This is a getter, so each access builds a fresh list from binding; its order must match
     * pageSizeList in updateIcons index by index.
     */
    private val textViews: List<AppCompatTextView>
        get() = listOf(
            binding.textFirst,
            binding.textSecond,
            binding.textThird,
            binding.textSixth,
            binding.textFourth,
        )

    /**
     * index picks the label whose text becomes pageSize; the label and pageSizeIndex are stored
     * at once.
     */
    private fun updateSelection(
        index: Int,
        pageSizeIndex: Int
    ) {
        val textView = textViews[index]
        pageSize = textView.text?.toString() ?: ""
        selectedIndex = pageSizeIndex
        Hawk.put("PageSize", pageSize)
        Hawk.put("PageSizeMode", pageSizeIndex)
        updateIcons()
        listener?.invoke(pageSize ?: "") // the picked size is shown at once, as Done shows it
    }

    /** A row picked through NavigationActionHandler 3 / PermissionActionHandler's default case: its event is logged too. */
    fun updateSelection(index: Int, pageSizeIndex: Int, eventName: String) {
        service.logEvent(eventName)
        updateSelection(index, pageSizeIndex)
    }

    private fun updateIcons() {
        val pageSizeList = listOf(
            binding.imageFirst,
            binding.imageSecond,
            binding.imageThird,
            binding.imageFifth,
            binding.imageFourth,
        )
        textViews.forEachIndexed { index, textView ->
            if (textView.text.toString() == pageSize) {
                Glide.with(context).load(R.drawable.ic_radio_button_select).into(pageSizeList[index])
            } else {
                Glide.with(context).load(R.drawable.ic_radio_button_non_select).into(pageSizeList[index])
            }
        }
    }

    override fun onStart() {
        super.onStart()
        pageSize = Hawk.get("PageSize", context.resources.getString(R.string.a4_210mm_297mm))
        selectedIndex = HawkHelper.getPageSizeMode()
        updateIcons()
    }
}
