/*
 * ListAdapter that shows the folders offered by the move dialog. Rows are diffed with
 * FolderDiffCallback: two rows are the same item when their names match and the same content when
 * the Folder objects are equal. onCreateViewHolder verifies the row's child views and wraps them
 * in a binding, throwing if any view is missing. Each holder reports clicks to onItemClick with
 * the folder and position it holds when clicked, and every row gets the same folder icon.
 */
package app.movefolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMoveFolderBinding
import app.resources.DrawableIds
import app.resources.R.LayoutRes
import app.resources.ViewIds
import androidx.viewbinding.ViewBindings
import com.obrinex.ez.scanner.database.table.Folder

class MoveFolderAdapter(
    val activity: AppCompatActivity,
    val onItemClick: (Folder?, Int) -> Unit
) : ListAdapter<Folder, MoveFolderAdapter.FolderViewHolder>(FolderDiffCallback()) {

    inner class FolderViewHolder(
        val binding: ItemMoveFolderBinding,
        val onItemClick: Function2<Folder?, Int, Unit>
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        /**
         * The listener is set once per holder and reads bindingAdapterPosition when the click
         * happens, so a recycled holder reports its current row. NO_POSITION, meaning the row was
         * removed or is waiting for layout, makes the click do nothing.
         */
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position), position)
            }
        }
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            txtText.text = item.name
            imgIcon.setImageResource(DrawableIds.ic_folder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val itemView = LayoutInflater.from(activity)
            .inflate(LayoutRes.item_move_folder, parent, false)
        var ViewId = ViewIds.img_icon
        val imgIcon = ViewBindings.findChildViewById<AppCompatImageView?>(itemView, ViewId)
        if (imgIcon != null) {
            ViewId = ViewIds.img_select
            // img_select must exist in the layout even though the binding does not keep it.
            if (ViewBindings.findChildViewById<AppCompatImageView?>(itemView, ViewId) != null) {
                val rootLayout = itemView as LinearLayout
                ViewId = ViewIds.txt_text
                val txtText = ViewBindings.findChildViewById<AppCompatTextView?>(itemView, ViewId)
                if (txtText != null) {
                    return FolderViewHolder(
                        binding = ItemMoveFolderBinding(rootLayout, imgIcon, txtText),
                        onItemClick = onItemClick
                    )
                }
            }
        }
        // Reached when any lookup returns null. ViewId names the view that failed.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                itemView.resources.getResourceName(ViewId)
            )
        )
    }

    internal class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
        /**
         * Identity is the name alone, so two folders with the same name count as one row and
         * DiffUtil updates that row rather than inserting a new one.
         */
        override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean =
            oldItem.name == newItem.name

        /**
         * Uses Folder's equals to decide whether a row with the same name needs rebinding.
         */
        override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean =
            oldItem == newItem
    }
}
