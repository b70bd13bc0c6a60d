/*
 * Shows onboarding pages in a RecyclerView, with one view type per page layout. Each page's layout
 * id serves as its view type, so onCreateViewHolder inflates that id directly. Binding recolors
 * the scan_now text on the first layout and then starts the holder's entry animation. On the
 * fourth and fifth layouts, the title, star and comment fade in one after another via the main
 * looper.
 */
package app.task

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.obrinex.ez.scanner.screens.onboarding.OnBoardingActivity

class OnBoardingAdapter constructor(
    private val activity: OnBoardingActivity,
    @JvmField val pages: List<PageData>,
) : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {


    override fun getItemCount(): Int = pages.size

    /**
     * Returning the layout id means pages with the same layout share recycled holders, and the id
     * arrives as onCreateViewHolder's viewType argument.
     */
    override fun getItemViewType(position: Int): Int {
        return pages[position].layoutResId
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        val textView = holder.scanNowText

        when (pages[position].layoutResId) {
            // The text must have at least four characters, because setSpan throws when the start
            // index exceeds the end.
            R.layout.layout_onboarding_1 -> {
                val colorRes = ContextCompat.getColor(activity, R.color.colorBlue)
                val spanText = SpannableString(textView?.text)
                // Highlight everything after the first four characters
                textView?.text?.toString()?.let {
                    spanText.setSpan(
                        ForegroundColorSpan(colorRes),
                        4,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // SpannableString copies existing spans, so on a rebind the earlier color span is
                // kept and another is added over the same range.
                textView?.text = spanText
            }
        }
        // Runs on every bind, so scrolling back to a page replays its animation.
        holder.startEntryAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): OnBoardingViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return OnBoardingViewHolder(view)
    }


    /**
     * Declared inner so it can use the adapter's activity as a context. Views missing from a
     * page's layout stay null, and every use of them is null-safe.
     */
    inner class OnBoardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val scanNowText: TextView? = view.findViewById(R.id.scan_now)
        val commentText: TextView? = view.findViewById(R.id.tv_comment)
        val starImage: ImageView? = view.findViewById(R.id.img_star)
        val titleText: TextView? = view.findViewById(R.id.title)

        fun startEntryAnimation() {
            val context = activity
            when (itemViewType) {
                R.layout.layout_onboarding_4, R.layout.layout_onboarding_5 -> {
                    // Each view is made VISIBLE again only in the end callback of its own fade-in.
                    titleText?.visibility = View.INVISIBLE
                    starImage?.visibility = View.INVISIBLE
                    commentText?.visibility = View.INVISIBLE

                    // Each view gets its own Animation instance, so listeners and start times
                    // don't interfere with one another.
                    val fadeInTitle = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                    fadeInTitle.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            titleText?.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    titleText?.startAnimation(fadeInTitle)

                    val fadeInStar = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                    fadeInStar.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            starImage?.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    // Staggered start: the title begins at once, the star after 350 ms and the
                    // comment after 700 ms, all posted to the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { starImage?.startAnimation(fadeInStar) },
                        350
                    )

                    val fadeInComment = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                    fadeInComment.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            commentText?.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    Handler(Looper.getMainLooper()).postDelayed(
                        { commentText?.startAnimation(fadeInComment) },
                        700
                    )
                }
            }
        }
    }
}
