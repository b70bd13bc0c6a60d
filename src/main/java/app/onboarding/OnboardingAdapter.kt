/*
 * Feeds a RecyclerView a fixed list of premium features, each a text and icon resource pair; every
 * row is inflated from paywall_1_item_view and bound with its number, icon and text.
 */
package app.onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ezscanner.scannertoscanpdf.R

/**
 * Paywall1's premium feature list (paywall_1_item_view rows: number, icon, text): the features the
 * other paywalls list (Paywall5's batch scan, smart PDF, quick share, no ads).
 */
class OnboardingAdapter(private val activity: Activity) : RecyclerView.Adapter<OnboardingAdapter.Holder>() {
    /**
     * Each pair is text resource to icon resource; this order is the row order, and the list's
     * size sets getItemCount.
     */
    private val features = listOf(
        R.string.batch_scan to R.drawable.ic_feature_document_scanner,
        R.string.smart_ai_pdf to R.drawable.ic_feature_scan,
        R.string.quick_share to R.drawable.ic_feature_share,
        R.string.no_ads to R.drawable.ic_feature_no_ads,
    )

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.paywall_1_item_view, parent, false))

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (text, icon) = features[position]
        // Rows are numbered from one: position 0 shows "1", and position 3 shows "4".
        holder.itemView.findViewById<TextView>(R.id.count)?.text = (position + 1).toString()
        holder.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(icon)
        // Each lookup uses a safe call, so a row layout without one of these views skips that
        // field.
        holder.itemView.findViewById<TextView>(R.id.tv_des)?.setText(text)
    }
}
