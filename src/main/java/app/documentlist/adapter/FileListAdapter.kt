/*
 * A RecyclerView adapter that shows documents as rows. onBindViewHolder fills each row with the
 * name, a short date, a page count and a thumbnail. FileViewHolder wires the row's taps once, at
 * creation. The more-options tap is reported to the fragment with the row's current adapter
 * position.
 */
package app.documentlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFileBinding
import app.crop.editor.ActionHandler
import app.crop.editor.DeleteDialogHandler
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.database.table.Document
import com.obrinex.ez.scanner.utils.DocumentFileUtils

/**
 * The search results list. The fragment gets the taps through [DocumentActionListener].
 */
class FileListAdapter(@JvmField val fragment: Fragment) : RecyclerView.Adapter<FileViewHolder>() {
    /**
     * Callers replace or change this list themselves. The adapter never notifies RecyclerView of
     * changes, so the caller must do so.
     */
    @JvmField var documents: MutableList<Document> = ArrayList()
    /**
     * The cast runs at construction, so a fragment that does not implement the interface throws
     * ClassCastException right away.
     */
    @JvmField val listener: DocumentActionListener = fragment as DocumentActionListener

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent), this)

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val document = documents[position]
        holder.binding.txtNameFile.text = document.name
        holder.binding.txtDate.text = DocumentFileUtils.formatDateShort(document.createTime)
        val context = holder.itemView.context
        // Only counts above 1 take the plural string. For example, 3 gives "3 " plus the pages
        // text, while 1 and 0 both take the singular page text.
        holder.binding.txtPage.text = document.pageNumber.toString() + " " +
            context.getString(if (document.pageNumber > 1) R.string.pages else R.string.page)
        holder.binding.imgSelect.visibility = View.GONE
        // Loading through the application context keeps the Glide request off the fragment's
        // lifecycle.
        Glide.with(context.applicationContext).load(document.thumbPath).into(holder.binding.imgIcon)
    }
}

class FileViewHolder(@JvmField val binding: ItemFileBinding, @JvmField val adapter: FileListAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { ActionHandler(2, this).invoke(it) }
        binding.imgShare.setOnClickListener { DeleteDialogHandler(1, this).invoke(it) }
        // The position is NO_POSITION while the row is unbound or being removed, so a tap at that
        // moment is ignored.
        binding.imgOptionsFile.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) adapter.listener.onMoreClick(bindingAdapterPosition) }
    }
}
