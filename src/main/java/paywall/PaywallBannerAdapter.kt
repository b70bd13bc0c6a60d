/*
 * Shows the paywall's banners in a RecyclerView. Each row inflates the banner item layout, and its
 * picture and text come from the list entry at that row's position.
 */
package paywall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ez.scanner.model.ImageIap
import com.obrinex.ezscanner.scannertoscanpdf.R

/** Paywall6's feature banners: a picture and its line of text each. */
class PaywallBannerAdapter(private val images: ArrayList<ImageIap>) : RecyclerView.Adapter<PaywallBannerAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_paywall_banner, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The safe calls skip any view that the layout lacks, so a missing id leaves that part of
         * the row unset instead of throwing.
         */
        holder.itemView.findViewById<ImageView>(R.id.imgBanner)?.setImageResource(images[position].resource)
        holder.itemView.findViewById<TextView>(R.id.tvBanner)?.text = images[position].text
    }

    /**
     * There is one row per list entry; an empty list shows no rows.
     */
    override fun getItemCount() = images.size
}
