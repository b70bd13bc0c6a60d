/*
 * Presents eight image filters in a list and marks the one whose filterMode equals the stored
 * filter mode. Row taps go to ActionHandler(4, this) and the Done tap goes to ClickListener(6,
 * this). onStart fills the filter list once and builds a new FilterAdapter over it. It then reads
 * processName from the Hawk key Process and selectedIndex from HawkHelper, and marks the matching
 * row. updateSelected needs the adapter that onStart creates, and it can be called again after
 * selectedIndex changes.
 */
package filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingDialog
import app.crop.editor.ActionHandler
import app.crop.editor.ClickListener
import app.extension.setClickListener
import com.obrinex.ez.scanner.R
import app.binding.RecyclerSectionBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.orhanobut.hawk.Hawk
import image.filter.ImageFilter

class ProcessDialog(
    activity: AppCompatActivity,
) : BaseBindingDialog<RecyclerSectionBinding>(
    activity,
    RecyclerSectionBinding::inflate
) {
    @JvmField var callback: ((String) -> Unit)? = null
    @JvmField var processName = ""
    @JvmField var selectedIndex = 0
    private lateinit var adapter: FilterAdapter
    private val filters = ArrayList<ImageFilter>()
    override fun bindView(binding: RecyclerSectionBinding) {
        Log.d("TOM", "initWindow: ")
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is 80% of the screen width, so 720 px gives 576 px, and its height wraps
            // the content.
            val width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
            setLayout(width, WRAP_CONTENT)
        }
    }

    /**
     * Finds the row whose filterMode equals selectedIndex; when no row matches, the marked row
     * stays as it was. Example: if the matching filter sits at position 3, the old row and row 3
     * are rebound.
     */
    fun updateSelected() {
        val positionSelected =
            filters.indexOfFirst { it.filterMode == selectedIndex }.takeIf { it >= 0 }
        positionSelected?.let {
            Log.d("TOM", "updateSelected:position $it")
            val oldSelected = adapter.selectedPosition
            adapter.selectedPosition = it
            // Both rows must be notified, the old one to drop its selected icon and the new one to
            // show it.
            adapter.notifyItemChanged(oldSelected)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }

    override fun onStart() {
        super.onStart()

        // The list is filled only when empty, so a dialog shown again keeps eight entries instead
        // of adding duplicates.
        if (filters.isEmpty()) {
            filters.add(
                ImageFilter(
                    0,
                    context.getString(R.string.original),
                    R.drawable.original
                )
            )
            filters.add(
                ImageFilter(
                    4,
                    context.getString(R.string.vivid),
                    R.drawable.vivid
                )
            )
            filters.add(
                ImageFilter(
                    5,
                    context.getString(R.string.super_filter),
                    R.drawable.super_filter
                )
            )
            filters.add(
                ImageFilter(
                    1,
                    context.getString(R.string.black_and_white),
                    R.drawable.b_w
                )
            )
            filters.add(
                ImageFilter(
                    7,
                    context.getString(R.string.black_white_2),
                    R.drawable.b_w2
                )
            )
            filters.add(
                ImageFilter(
                    6,
                    context.getString(R.string.handwriting),
                    R.drawable.hand_writing
                )
            )
            filters.add(
                ImageFilter(
                    2,
                    context.getString(R.string.gray_mode),
                    R.drawable.gray_mode
                )
            )
            filters.add(
                ImageFilter(
                    3,
                    context.getString(R.string.magic_color),
                    R.drawable.magic_color
                )
            )
        }

        Log.d("TOM", "initRecyclerView: ")
        // A new adapter is built on every start, so its selectedPosition begins at -1 until
        // updateSelected sets it.
        adapter = FilterAdapter(context, filters, ActionHandler(4, this))
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProcessDialog.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            // The posted call runs after onStart returns, so it already sees the selectedIndex
            // read below and repeats the marking once the list is attached.
            post { updateSelected() }
        }
        binding.txtDone.setClickListener { ClickListener(6, this).invoke(it) }
        processName =
            Hawk.get("Process", context.resources.getString(R.string.original))
        // This is read after the adapter exists, because updateSelected, called next, writes to
        // the adapter directly.
        selectedIndex = HawkHelper.getFilterMode()
        updateSelected()

    }

}
