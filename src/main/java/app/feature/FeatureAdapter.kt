/*
 * Shows Feature entries as horizontal cards in a RecyclerView owned by a paywall activity.
 * onCreateViewHolder inflates the item layout, looks up its three child views by id and wraps them
 * in an ItemLayoutBinding, throwing if any of them is absent. Each new holder then fixes its
 * content width from the screen width. onBindViewHolder sets the row margin, loads the entry's id
 * into the image through Glide with both caches off, and sets the title. The item count is read
 * straight from the features list, so it always matches that list's current size.
 */
package app.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLayoutBinding
import androidx.viewbinding.ViewBindings
import app.resources.R.LayoutRes
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.utils.AppUtils
import kotlin.math.roundToInt

class FeatureAdapter constructor(
    val activity: Paywall5Activity,
    val features: ArrayList<Feature>
) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    override fun getItemCount(): Int = features.size

    inner class FeatureViewHolder(
        val binding: ItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        /**
         * Runs once per holder, not per bind: the width is the screen width divided by 2.7 and
         * rounded, so a 1080 px screen gives 400 px cells and about two and a half cards fit
         * across it. requestLayout makes the new width take effect.
         */
        init {
            val view = binding.contentLayout
            view.getLayoutParams().width =
                (activity.getResources().getDisplayMetrics().widthPixels / 2.7).roundToInt()
            view.requestLayout()
        }
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val item = features[position]
        val bindingData = holder.binding
        bindingData.run {
            rootLayout.run {
                // Applied on every bind. The right margin comes from AppUtils.dpToPx(10), and it
                // is set only when the root's params support margins; otherwise the margin is left
                // unchanged.
                val mRightMargin = AppUtils.dpToPx(10)
                val layoutParams: ViewGroup.LayoutParams = this.getLayoutParams()
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.setMargins(0, 0, mRightMargin, 0)
                    this.requestLayout()
                }
            }
            // Skipping the memory cache and using DiskCacheStrategy.NONE means the image is
            // decoded again on every bind. The Int id is passed to Glide as the load model.
            Glide.with(activity.applicationContext).load(item.id)
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView)

            titleText.text = item.name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(
            LayoutRes.item_feature,
            parent,
            false
        )
        // ViewId always holds the id being checked, so the exception below names the first view
        // that was not found.
        var ViewId = ViewIds.img_feature
        val imageView = ViewBindings.findChildViewById<AppCompatImageView?>(itemView, ViewId)
        if (imageView != null) {
            ViewId = ViewIds.txtFeature
            val titleText = ViewBindings.findChildViewById<AppCompatTextView?>(itemView, ViewId)
            if (titleText != null) {
                ViewId = ViewIds.view_content
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout?>(itemView, ViewId)
                if (contentLayout != null) {
                    return FeatureViewHolder(
                        binding = ItemLayoutBinding(
                            itemView as ConstraintLayout,
                            imageView,
                            titleText,
                            contentLayout
                        )
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                itemView.getResources().getResourceName(ViewId)
            )
        )
    }
}
