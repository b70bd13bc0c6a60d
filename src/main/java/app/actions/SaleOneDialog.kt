/*
 * Builds a full-width bottom-sheet sale offer over a Paywall5Activity, with a legal footer whose
 * privacy and terms phrases get link spans and a price line filled when the sheet appears. The
 * binding is inflated and checked first. Then init styles the window and wires the views. Callers
 * set price, trialPrice and isRecurring before show(), which reads them to build the bold-price
 * text and a gradient title. onStart and onStop pair up around a fifteen-minute offer timer, so at
 * most one timer runs while the sheet is started, and show and dismiss each log an analytics
 * event.
 */
package app.actions

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.AnalyticsTracker
import app.feature.SaleOneCallback
import app.binding.ContentHolderBinding
import app.image.ImageLoader
import app.recycler.decor.PolicyLinkSpan
import androidx.viewbinding.ViewBindings

/**
 * Takes the concrete Paywall5Activity so onStart can check its isActivityAlive flag. The sheet
 * style comes from Bottom_Sheet_Style.
 */
@Suppress("DEPRECATED")
class SaleOneDialog(@JvmField val activity: Paywall5Activity) :
    BottomSheetDialog(activity, R.style.Bottom_Sheet_Style) {
    var listener: SaleOneCallback? = null
    /**
     * price and trialPrice are read only by show(), so they must be set before calling it. Each is
     * matched in the rendered text by its first occurrence only.
     */
    var price = ""
    var trialPrice = ""
    /**
     * When false, show() leaves textSecondary untouched and only applies the title gradient.
     */
    @JvmField
    var isRecurring = true
    @JvmField
    var subtitle: String? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order. Because binding is
     * declared above init, it already exists when init calls setContentView(binding.root).
     */
    val binding: ContentHolderBinding = run {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sale_1, null, false)

        // Every view of the layout is required; the first missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        requireView<AppCompatImageView>(R.id.bg)
        val bgPrice = requireView<AppCompatImageView>(R.id.bg_price)
        val imgBackground = requireView<AppCompatImageView>(R.id.imgBackground)
        val imgClose = requireView<AppCompatImageView>(R.id.imgClose)
        val layoutBuySale = requireView<RelativeLayout>(R.id.layoutBuySale)
        requireView<ConstraintLayout>(R.id.layoutPercent)
        val scrollView = requireView<NestedScrollView>(R.id.scroll_view)
        val tvContent = requireView<TextView>(R.id.tv_content)
        val tvFirstTimer = requireView<AppCompatTextView>(R.id.tvFirstTimer)
        val tvJustWeek = requireView<AppCompatTextView>(R.id.tvJustWeek)
        requireView<TextView>(R.id.tvOff)
        requireView<TextView>(R.id.tvPrice)
        val txtOffer = requireView<TextView>(R.id.txtOffer)
        requireView<TextView>(R.id.txtSaleOff)
        requireView<TextView>(R.id.txtTitleCTA)

        // The root is cast to ConstraintLayout, so the layout's top element must be one or this
        // throws a ClassCastException.
        ContentHolderBinding(
            view as ConstraintLayout,
            bgPrice,
            imgBackground,
            imgClose,
            layoutBuySale,
            scrollView,
            tvContent,
            tvFirstTimer,
            tvJustWeek,
            txtOffer
        )
    }
    /**
     * Fifteen minutes: 15 × 60 × 1000 = 900,000 ms. Every onStart builds a fresh timer from this
     * full amount, so the countdown restarts each time the sheet starts.
     */
    private val countdownMillis = 15 * 60 * 1000L
    /**
     * Holds the running timer between onStart and onStop, and is null while stopped.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first use, which is the first show() or dismiss() call.
     */
    private val analytics: AnalyticsTracker by lazy {
        AnalyticsTracker(activity)
    }

    init {
        setContentView(binding.root)
        setCancelable(true)

        // The run block below is skipped entirely when the dialog has no window.
        val window = window
        window?.run {
            // Color 0 is fully transparent, so only the layout's own drawing shows. The window
            // then spans the screen width, wraps its content height and sits at the bottom.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
            // FLAG_LAYOUT_NO_LIMITS plus the immersive-sticky system UI flags let the sheet draw
            // past the screen insets and hide the status and navigation bars. The bars reappear
            // only temporarily after an edge swipe.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        val displayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)

        with(binding) {
            ImageLoader.loadImageAssets(imgBackground, R.drawable.bg_dialog_sale1_black_friday, false)
            ImageLoader.loadImageAssets(bgPrice, R.drawable.bg_sale_1_black_friday, false)
            layoutBuySale.setOnClickListener(PaywallClickListener(0, this@SaleOneDialog))

            imgClose.setOnClickListener(ScreenClickListener(0, this@SaleOneDialog))

            // Opened fully expanded so the sheet does not stop at its peek height.
            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            val textPrivacy = activity.getString(R.string.privacy_policy)
            val textTermOfUse = activity.getString(R.string.terms_of_use)

            // content_iap is formatted with the terms phrase first and the privacy phrase second.
            // Each phrase is then found in the formatted text to place its link span.
            val content =
                activity.getString(R.string.content_iap, textTermOfUse, textPrivacy)
            val spannableString = SpannableString(content)

            // The privacy and terms strings must each appear in content, because setLinkSpan fails
            // when its phrase is absent.
            setLinkSpan(
                spannableString,
                content,
                textPrivacy,
                true
            )
            setLinkSpan(
                spannableString,
                content,
                textTermOfUse,
                false
            )

            tvContent.text = spannableString
            // LinkMovementMethod routes taps on the text to the spans set above; without it, taps
            // would not reach them.
            tvContent.movementMethod = LinkMovementMethod.getInstance()

            AppUtils.playSnakeAnimation(layoutBuySale)
        }
    }

    /**
     * Logged on every dismiss() call, before the sheet closes.
     */
    override fun dismiss() {
        analytics.logEvent("DialgSale_01_Close_Clicked")
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Posted so the reset runs after layout. It only runs while the scroll view is attached,
        // isActivityAlive holds, and the activity is neither finishing nor destroyed.
        if (activity.isActivityAlive && !activity.isFinishing && !activity.isDestroyed) {
            binding.scrollView.post { if (binding.scrollView.isAttachedToWindow) binding.scrollView.scrollTo(0, 0) }
        }
        // Cancels any timer left from an earlier start before replacing it, so two timers never
        // update the sheet at once.
        countDownTimer?.cancel()
        // start() returns the same timer, which is stored so onStop can cancel it.
        countDownTimer = OfferCountdownTimer(countdownMillis, this).start()
    }

    override fun onStop() {
        // Clearing the timer stops it ticking on a sheet that is no longer started; the next
        // onStart creates a new one.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    /**
     * Attaches a PolicyLinkSpan over the first occurrence of text in content, flagged as privacy
     * or terms. The text must appear in content: otherwise indexOf returns -1 and setSpan rejects
     * the negative start with an exception. Example: content "Read Terms and Privacy" with text
     * "Privacy" gives start 15 and end 22.
     */
    fun setLinkSpan(
        spannableString: SpannableString,
        content: String,
        text: String,
        isPrivacyPolicy: Boolean
    ) {
        val start = content.indexOf(text)
        val end = start + text.length
        val clickableSpan = PolicyLinkSpan()
        clickableSpan.privacyPolicy = isPrivacyPolicy
        spannableString.setSpan(clickableSpan, start, end, 0)
    }

    /**
     * super.show() runs first. The text built below depends on fields the caller sets, so price
     * and trialPrice must be assigned before this call.
     */
    override fun show() {
        super.show()
        with(binding) {

            if (isRecurring) {
                // The format arguments are price, the localized year word, trialPrice and the
                // localized week word, in that order.
                val text =
                    activity.getString(R.string.charged_s_s_just_s_s_nauto_renew_cancel_anytime,
                        price, activity.getString(R.string.year), trialPrice, activity.getString(R.string.week)
                    )
                val spannable = SpannableString(text)

                // Bolds the first occurrence of price, and adds no span when indexOf returns -1.
                // Example: with price "$29.99" found at index 8, the bold run covers 8 to 14.
                val result1 = text.indexOf(price)
                if (result1 >= 0) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        result1,
                        result1 + price.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // trialPrice is also searched from the start of the text, so if its characters
                // occur earlier, the bold lands on that earlier spot.
                val result2 = text.indexOf(trialPrice)
                if (result2 >= 0) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        result2,
                        result2 + trialPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                textSecondary.text = spannable

            }
            val colors = intArrayOf(
                activity.resources.getColor(R.color.color_FFE385),
                activity.resources.getColor(R.color.color_FFF2CC),
                activity.resources.getColor(R.color.color_FFF98C),
                activity.resources.getColor(R.color.color_FFE280)
            )

            // Posted so the shader is built after textPrimary has been measured; before layout its
            // width and height are 0. The null positions argument spreads the four colors evenly
            // from the top-left to the bottom-right corner, and CLAMP repeats the edge colors
            // outside that box.
            binding.textPrimary.post(
                Runnable {
                    textPrimary.paint.shader = android.graphics.LinearGradient(0f, 0f, textPrimary.width.toFloat(), textPrimary.height.toFloat(), colors, null, android.graphics.Shader.TileMode.CLAMP)
                }
            )

            // Logged on each show() call, after the sheet content is filled.
            analytics.logEvent("DialgSale_01_Show")
        }
    }
}
