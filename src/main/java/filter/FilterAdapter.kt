/*
 * Shows image filters as rows, each with a name, a preview and a radio icon, and passes the tapped
 * filter to the given ActionHandler. Only selectedPosition decides which row shows the selected
 * icon, and onBindViewHolder reads it. A caller that changes it must notify both the old and the
 * new row. Each holder listens on its layoutOrigin view and looks up its filter by adapter
 * position when tapped.
 */
package filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crop.editor.ActionHandler
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import app.binding.ItemDefaultFilterBinding
import image.filter.ImageFilter

class FilterAdapter(
    private val context: Context,
    private val filters: ArrayList<ImageFilter>,
    private val onItemClick: ActionHandler
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {
    /**
     * -1 matches no position, so no row is marked until a caller sets this.
     */
    var selectedPosition = -1

    inner class FilterViewHolder(
        val binding: ItemDefaultFilterBinding,
        private val onItemClick: ActionHandler
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.layoutOrigin.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // NO_POSITION comes back while the row's adapter position is unknown; the tap is then
            // dropped instead of indexing filters with -1.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { filters[it] }
                ?.let(onItemClick::invoke)
        }
    }

    override fun getItemCount() = filters.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val current = filters[position]

        holder.binding.apply {
            txtOrigin.text = current.filterName
            imgPro.visibility = View.GONE
            Glide.with(this@FilterAdapter.context.applicationContext)
                .load(current.level)
                .into(imgPreview)
            // Both branches set the icon, so a recycled holder never keeps the icon of the row it
            // showed before.
            if (position == selectedPosition) {
                Glide.with(this@FilterAdapter.context.applicationContext)
                    .load(R.drawable.ic_radio_button_select)
                    .into(imgIconRadioOrigin)
            } else {
                Glide.with(this@FilterAdapter.context.applicationContext)
                    .load(R.drawable.ic_radio_button)
                    .into(imgIconRadioOrigin)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_default_filter, parent, false)
        val binding = ItemDefaultFilterBinding.bind(view)
        return FilterViewHolder(
            binding,
            onItemClick
        )
    }

}
