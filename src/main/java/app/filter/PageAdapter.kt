/*
 * Shows each PageFragmentItem as a page image in a RecyclerView. Each bind cancels the holder's
 * previous load and starts a coroutine. That coroutine decodes the bitmap on IO through
 * BitmapLoader and hands it to BitmapBinder on the main thread. When the rotating flag is set, the
 * bind animates a 90-degree turn with a fitting scale, saves the new angle and scale on the item
 * and clears the flag. Other binds just restore the saved values.
 */
package app.filter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZoomImageBinding
import app.data.PageManager
import app.resources.R
import com.obrinex.ez.scanner.model.PageFragmentItem
import com.obrinex.ez.scanner.screens.filter.FilterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class PageAdapter(
    activity: FilterActivity,
    private val pageRepository: PageManager,
    val fragments: ArrayList<PageFragmentItem>
) : RecyclerView.Adapter<PageAdapter.ViewHolder>() {
    /**
     * All bitmap jobs share this main-dispatcher scope, and its children are cancelled when the
     * RecyclerView leaves the window.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * BitmapLoader passes this width to the sampled decode.
     */
    @JvmField
    var screenWidth: Int = activity.resources.displayMetrics.widthPixels

    /**
     * When true, the next onBindViewHolder animates its item's rotation and resets this to false,
     * so one set animates one bind.
     */
    @JvmField
    var rotating: Boolean = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            // Stops pending decodes so they don't touch views after the list is detached.
            override fun onViewDetachedFromWindow(v: android.view.View) {
                scope.coroutineContext.cancelChildren()
            }
        })
    }

    override fun getItemCount(): Int = fragments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ZoomImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fragment_page_filter, parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val fragmentItem = fragments[position]
        val binding = holder.binding
        // The loader fills this slot and the binder reads it. A fresh ref per bind keeps binds
        // from sharing bitmaps.
        val bitmapHolder: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()

        val bitmapLoader = BitmapLoader(bitmapHolder, fragmentItem, this)
        val bitmapBinder = BitmapBinder(holder, bitmapHolder)

        // Decode in the background, then show the bitmap on the main thread
        holder.job?.cancel()
        // The job is kept on the holder so a later bind of this recycled view can cancel the load
        // before its bitmap lands in the wrong row.
        holder.job = scope.launch(Dispatchers.IO) {
            bitmapLoader.load()
            // This also runs when decoding failed, and then the view gets a null bitmap.
            withContext(Dispatchers.Main) { bitmapBinder.bind() }
        }

        if (rotating) {
            // Turns from the stored angle to 90 degrees more.
            val animator = ObjectAnimator.ofFloat(
                binding.imgPage,
                "rotation",
                *floatArrayOf(fragmentItem.degress, fragmentItem.degress + 90)
            )
            val imageView = binding.imgPage

            // Looks up the stored page by filterPath. A null page counts as rotated below, because
            // null != 0.
            val page = pageRepository.pageDao.getPageByName(fragmentItem.filterPath)
            // Uses the size BitmapLoader recorded. A portrait image shrinks to width/height, e.g.
            // 1000x2000 gives 0.5, and a landscape one keeps 1.
            val scale = if (fragmentItem.height > fragmentItem.width) {
                fragmentItem.width.toFloat() / fragmentItem.height
            } else {
                1f
            }


            // If the page has a stored rotation, a landscape image instead grows to width/height,
            // e.g. 2000x1000 gives 2, and other images keep 1.
            val scale2 = if (page?.rotate != 0) {
                if (fragmentItem.height < fragmentItem.width) {
                    fragmentItem.width.toFloat() / fragmentItem.height
                } else {
                    1f
                }
            } else {
                scale
            }

            Log.e(
                "KORA",
                "rotateAnimation: page rotate = ${page?.rotate} " +
                        " with = ${fragmentItem.width} ## ${fragmentItem.height}"
            )

            // The scale applies only when turning from 0 or 180 to a sideways angle. For example,
            // a turn from 90 to 180 resets the scale to 1.
            val finalScale2 = if (fragmentItem.degress == 0f || fragmentItem.degress == 180f) {
                scale2
            } else {
                1f
            }

            Log.e(
                "KORA",
                "rotateAnimation: ti le ${fragmentItem.width.toFloat() / fragmentItem.height}"
            )
            // Both scales animate from the item's saved scale toward the new one.
            val scaleXAnimator = ObjectAnimator.ofFloat(
                imageView, "scaleX",
                *floatArrayOf(fragmentItem.scaleX, finalScale2)
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                imageView, "scaleY",
                *floatArrayOf(fragmentItem.scaleY, finalScale2)
            )

            Log.e(
                "KORA",
                "rotateAnimation: degree = ${fragmentItem.degress} ## scale = $finalScale2"
            )
            // Saved so that later plain binds restore the same scale.
            fragmentItem.scaleX = finalScale2
            fragmentItem.scaleY = finalScale2

            val scaleShow = AnimatorSet()
            scaleShow.play(animator).with(scaleXAnimator).with(scaleYAnimator)
            scaleShow.start()

            // The angle stays within 0..270, so 270 plus 90 wraps to 0.
            fragmentItem.degress += 90f
            if (fragmentItem.degress == 360f) fragmentItem.degress = 0f
            rotating = false
        } else {
            // With no rotation pending, the item's saved scale and angle are applied directly,
            // because a recycled view keeps its last values.
            binding.imgPage.scaleX = fragmentItem.scaleX
            binding.imgPage.scaleY = fragmentItem.scaleY
            binding.imgPage.rotation = fragmentItem.degress
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(@JvmField val binding: ZoomImageBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Holds this row's current decode job, replaced on each bind.
         */
        var job: Job? = null

        init {
            binding.imgPage.setOnTouchListener(ScrollTouchListener(this))
        }
    }

}
