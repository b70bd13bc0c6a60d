/*
 * Binds a list of support entries to rows that show an icon loaded with Glide and a title, with a
 * click listener set on each row's ripple layout. Rows are inflated from layout_item_support, and
 * their child views are looked up by id into a RippleItemViews holder before any binding happens.
 */
package app.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RippleItemViews
import app.resources.R
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.model.SupportItem
import androidx.viewbinding.ViewBindings

/**
 * context must be non-null by the time rows are bound, because binding passes it to Glide with !!.
 */
class SupportAdapter(
    val context: Context?,
    @JvmField
    var items: List<SupportItem>,
    @JvmField val listener: (Int) -> Unit
) : RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {

    /**
     * Wraps the views found at creation; the binding's container becomes the row's root view.
     */
    inner class SupportViewHolder(val binding: RippleItemViews) : RecyclerView.ViewHolder(binding.container)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        val item = items[position]
        Glide.with(context!!).load(item.image).into(holder.binding.iconImage)
        holder.binding.labelText.text = item.title
        // The listener is rebuilt on every bind with this adapter and the current item, so a
        // recycled row never keeps an earlier item's click.
        holder.binding.rippleLayout.setOnClickListener(SupportItemClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_support, parent, false)
        // Holds the id of the child being looked up, reported if it is missing
        var missingId = R.id.img_icon
        val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (iconImage != null) {
            missingId = R.id.layout_item
            val rippleLayout = ViewBindings.findChildViewById<MaterialRippleLayout>(view, missingId)
            if (rippleLayout != null) {
                missingId = R.id.txt_title
                val labelText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (labelText != null) {
                    // The inflated root is cast to LinearLayout, so a layout with any other root
                    // type throws ClassCastException here.
                    return SupportViewHolder(RippleItemViews(view as LinearLayout, iconImage, rippleLayout, labelText))
                }
            }
        }
        // missingId is updated before each lookup, so it names the first view not found; e.g. if
        // img_icon exists but layout_item does not, the error names layout_item.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
