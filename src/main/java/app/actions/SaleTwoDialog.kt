/*
 * Builds a second full-width bottom-sheet sale offer over a Paywall5Activity, in the same shape as
 * SaleOneDialog. A checked binding comes first. Then init styles the window, paints four-color
 * gradient shaders on the two discount labels and wires the legal-footer links. show() reads price
 * and trialPrice, which the caller sets beforehand, to fill txtDesIapSale, and repaints the label
 * gradients horizontally. No countdown timer runs here: onStart only posts a UiActionRunnable to
 * the scroll view, and show and dismiss each log an analytics event.
 */
package app.actions

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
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
import com.makeramen.roundedimageview.RoundedImageView
import analytics.AnalyticsTracker
import app.feature.SaleTwoCallback
import app.binding.DialogSale2Binding
import app.camera.UiActionRunnable
import app.image.ImageLoader
import app.recycler.decor.PolicyLinkSpan
import androidx.viewbinding.ViewBindings

/**
 * Constructed with the concrete Paywall5Activity and styled by Bottom_Sheet_Style.
 */
@Suppress("DEPRECATED")
class SaleTwoDialog(@JvmField val activity: Paywall5Activity) :
    BottomSheetDialog(activity, R.style.Bottom_Sheet_Style) {
    @JvmField
    val binding: DialogSale2Binding = run {
        val view = LayoutInflater
            .from(activity)
            .inflate(R.layout.dialog_sale_2, null, false)

        // Every view of the layout is required; the first missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val imgBackground = requireView<RoundedImageView>(R.id.imgBackground)
        val imgClose = requireView<AppCompatImageView>(R.id.imgClose)
        val layoutBuySale = requireView<RelativeLayout>(R.id.layoutBuySale)
        requireView<ConstraintLayout>(R.id.layoutPercent)
        val scrollView = requireView<NestedScrollView>(R.id.scroll_view)
        requireView<TextView>(R.id.special)
        val tvContent = requireView<TextView>(R.id.tv_content)
        requireView<AppCompatTextView>(R.id.tvMerryChismas)
        val txtDesIapSale = requireView<TextView>(R.id.txtDesIapSale)
        val txtOff = requireView<TextView>(R.id.txtOff)
        val txtSaleOff = requireView<TextView>(R.id.txtSaleOff)
        requireView<TextView>(R.id.txtTitleCTA)
        requireView<TextView>(R.id.txtmerryChristmas)

        // Only the views passed here are kept. The root cast requires the layout's top element to
        // be a ConstraintLayout, or it throws.
        DialogSale2Binding(
            view as ConstraintLayout,
            imgBackground,
            imgClose,
            layoutBuySale,
            scrollView,
            tvContent,
            txtDesIapSale,
            txtOff,
            txtSaleOff
        )
    }
    /**
     * Created on first use, which is the first show() or dismiss() call.
     */
    private val analytics: AnalyticsTracker by lazy {
        AnalyticsTracker(activity)
    }

    var listener: SaleTwoCallback? = null
    /**
     * price and trialPrice start empty and are read only in show(), so they must be set before it.
     * Each is matched in the text by its first occurrence.
     */
    var price = ""
    var trialPrice = ""
    /**
     * Fixed at true and not reassignable, so show() always builds the bolded recurring text.
     */
    @JvmField
    val isRecurring: Boolean = true
    @JvmField
    var subtitle: String? = null

    init {
        setContentView(binding.root)
        setCancelable(true)

        val window = window
        window?.run {
            // Gives a transparent window background, full width, content height and bottom
            // gravity. The layout and immersive flags below match SaleOneDialog and hide the
            // system bars while the sheet shows.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        }


        // Four color stops are shared by the two posted shaders below. The null positions argument
        // spreads them evenly.
        val colors = intArrayOf(
            activity.resources.getColor(R.color.color_FFE385),
            activity.resources.getColor(R.color.color_FFF2CC),
            activity.resources.getColor(R.color.color_FFF98C),
            activity.resources.getColor(R.color.color_FFE280)
        )

        // Posted so each shader uses the label's measured width and height, which are both 0
        // before layout. The gradient runs diagonally from the top-left to the bottom-right
        // corner, and CLAMP holds the end colors beyond it.
        binding.txtSaleOff.post { binding.txtSaleOff.paint.shader = LinearGradient(0f, 0f, binding.txtSaleOff.width.toFloat(), binding.txtSaleOff.height.toFloat(), colors, null, Shader.TileMode.CLAMP) }

        binding.txtOff.post(
            { binding.txtOff.paint.shader = LinearGradient(0f, 0f, binding.txtOff.width.toFloat(), binding.txtOff.height.toFloat(), colors, null, android.graphics.Shader.TileMode.CLAMP) }
        )

        val displayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)


        with(binding) {
            ImageLoader.loadImageAssets(imgBackground, R.drawable.bg_dialog_sale2_black_friday, false)
            layoutBuySale.setOnClickListener(PurchaseClickListener(0, this@SaleTwoDialog))
            imgClose.setOnClickListener(SettingsClickListener(0, this@SaleTwoDialog))

            // Opened fully expanded so the sheet does not rest at its peek height.
            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            val textPrivacy = activity.getString(R.string.privacy_policy)
            val textTermOfUse = activity.getString(R.string.terms_of_use)

            // The terms phrase fills the first format slot and the privacy phrase the second.
            // setLinkSpan then finds each phrase by its first occurrence, so both must appear in
            // content.
            val content =
                activity.getString(R.string.content_iap, textTermOfUse, textPrivacy)
            val spannableString = SpannableString(content)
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
            // LinkMovementMethod passes taps on tvContent to the spans set above.
            tvContent.movementMethod = LinkMovementMethod.getInstance()

            AppUtils.playSnakeAnimation(layoutBuySale)

        }
    }

    /**
     * Logged on every dismiss() call, before the sheet closes.
     */
    override fun dismiss() {
        analytics.logEvent("DialgSale_02_Close_Clicked")
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Posted to the scroll view's queue, so it runs after the sheet's pending layout pass
        // rather than inside onStart.
        binding.scrollView.post(UiActionRunnable(2, this@SaleTwoDialog))
    }


    /**
     * Places a PolicyLinkSpan over the first match of text, flagged as privacy or terms. If text
     * is missing from content, start becomes -1 and setSpan rejects it with an exception. Example:
     * "Accept Terms" with text "Terms" spans 7 to 12.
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
     * super.show() runs first, so the views are attached when the text and shaders below are set.
     */
    override fun show() {
        super.show()
        with(binding) {
            if (isRecurring) {
                val colors = intArrayOf(
                    activity.resources.getColor(R.color.color_FFE385),
                    activity.resources.getColor(R.color.color_FFF2CC),
                    activity.resources.getColor(R.color.color_FFF98C),
                    activity.resources.getColor(R.color.color_FFE280)
                )

                // Each assignment replaces the paint's previous shader, so whichever of this and
                // init's posted shader runs last is the one drawn. This one uses the label's width
                // at this moment and a vertical end of 0, so the colors change only from left to
                // right.
                txtOff.paint.shader =
                    LinearGradient(
                        0f,
                        0f,
                        txtOff.width.toFloat(),
                        0f,
                        colors,
                        null,
                        Shader.TileMode.CLAMP
                    )

                txtSaleOff.paint.shader =
                    LinearGradient(
                        0f,
                        0f,
                        txtSaleOff.width.toFloat(),
                        0f,
                        colors,
                        null,
                        Shader.TileMode.CLAMP
                    )

                // The format arguments are price, the localized year word, trialPrice and the
                // localized week word, in that order.
                val text =
                    activity.getString(R.string.unlock_full_access_for_s_s_just_s_s_auto_renew_cancel_anytime,
                        price, activity.getString(R.string.year), trialPrice, activity.getString(R.string.week)
                    )
                val spannable = SpannableString(text)

                // Bolds the first occurrence of price, and adds no span when indexOf returns -1.
                // Example: with price "$39.99" found at index 24, the bold run covers 24 to 30.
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

                txtDesIapSale.text = spannable
            } else {
                // Uses des_sale_inapp with price as its only argument, and adds no bold spans.
                txtDesIapSale.text =
                    activity.getString(R.string.des_sale_inapp, price)
            }
            // Logged on each show() call, after the text is filled.
            analytics.logEvent("DialgSale_02_Show")
        }
    }
}
