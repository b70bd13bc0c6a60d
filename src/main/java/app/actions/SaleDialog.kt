/*
 * Shows a promotional purchase dialog built from the dialog_sale_5 layout. The init block binds
 * the views into a ScrollTextHolder, sizes and styles the window, paints gradient text, and wires
 * the close, buy and policy-link taps. show() then fills the price description from price,
 * yearlyPrice and autoRenew, so those must be set before it is called. A buy tap is handed to
 * onBuyClicked together with listener, and each step logs an analytics event.
 */
package app.actions

import android.app.Dialog
import android.graphics.Color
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
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import analytics.AnalyticsTracker
import app.binding.ScrollTextHolder
import app.image.loadImage
import app.recycler.decor.PolicyLinkSpan
import com.obrinex.ezscanner.scannertoscanpdf.R
import com.obrinex.ez.scanner.screens.main.MainActivity
import app.documentlist.MainFragment
import app.documentlist.onBuyClicked
import com.obrinex.ez.scanner.utils.AppUtils

class SaleDialog(
    val activity: MainActivity
) : Dialog(activity) {

    /**
     * Receiver passed to onBuyClicked; when it is null, a buy tap only logs its event.
     */
    @JvmField
    var listener: MainFragment? = null
    var label: String? = null
    val binding: ScrollTextHolder
    /* giá tuần */
    var price = ""
    /* giá năm */
    var yearlyPrice = ""
    /**
     * Read only in show(), where it picks between the auto-renew text with both prices and the
     * one-off text with the yearly price alone.
     */
    var autoRenew = true

    init {
        // Inflated without a parent, so the window's setLayout call below decides the final size.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sale_5, null, false)

        // A required view missing from the layout aborts with its resource name
        fun <T : View> bindView(id: Int): T {
            // The cast is unchecked, so here only a missing view is caught, not a view of the
            // wrong class.
            @Suppress("UNCHECKED_CAST")
            return androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val background = bindView<AppCompatImageView>(R.id.bg)
        val imgClose = bindView<AppCompatImageView>(R.id.imgClose)
        val layoutBuySale = bindView<RelativeLayout>(R.id.layoutBuySale)
        // The inflated root itself must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // Results not kept here still make inflation fail early if the layout lacks these ids.
        bindView<ConstraintLayout>(R.id.layoutPercent)
        val scrollView = bindView<NestedScrollView>(R.id.scroll_view)
        bindView<AppCompatTextView>(R.id.special)
        val tvContent = bindView<TextView>(R.id.tv_content)
        bindView<TextView>(R.id.tvSpecial)
        val txtDesIapSale = bindView<TextView>(R.id.txtDesIapSale)
        val txtOff = bindView<TextView>(R.id.txtOff)
        val txtSaleOff = bindView<TextView>(R.id.txtSaleOff)
        bindView<TextView>(R.id.txtTitleCTA)
        binding = ScrollTextHolder(
            root, background, imgClose, layoutBuySale, scrollView,
            tvContent, txtDesIapSale, txtOff, txtSaleOff
        )

        setContentView(root)
        setCancelable(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = this@SaleDialog.context.resources.displayMetrics
            // On a 1080x2340 display the window becomes 972x1638 pixels.
            setLayout((metrics.widthPixels * 0.9f).toInt(), (metrics.heightPixels * 0.7f).toInt())
            setGravity(Gravity.CENTER)

            attributes.windowAnimations = R.style.DialogAnimation

            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            // Hides the status and navigation bars; the sticky immersive flag lets them come back
            // briefly on a swipe.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        val gradientColors = intArrayOf(
            context.resources.getColor(R.color.white),
            context.resources.getColor(R.color.color_FFF2CC)
        )

        // Posted so that it runs after layout, when width and height are real; the gradient runs
        // from the top-left to the bottom-right corner of the text, the colours are evenly spaced
        // and CLAMP holds the end colours.
        txtSaleOff.post {
            txtSaleOff.paint.shader = LinearGradient(
                0f, 0f, txtSaleOff.width.toFloat(), txtSaleOff.height.toFloat(),
                gradientColors, null, Shader.TileMode.CLAMP
            )
            // Redraws the text with the new shader.
            txtSaleOff.invalidate()
        }

        txtOff.post {
            txtOff.paint.shader = LinearGradient(
                0f, 0f, txtOff.width.toFloat(), txtOff.height.toFloat(),
                gradientColors, null, Shader.TileMode.CLAMP
            )
            txtOff.invalidate()
        }

        val displayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Load background
        background.loadImage(R.drawable.bg_sale_5_black_friday, false)

        layoutBuySale.setOnClickListener { doClick() }

        imgClose.setOnClickListener {
            // The event is logged before the dialog is dismissed.
            analytics.logEvent("DialgSale_05_Cls")
            dismiss()
        }

        // Link spans for Terms of Use and Privacy Policy
        val privacyPolicy = activity.getString(R.string.privacy_policy)
        val termsOfUse = activity.getString(R.string.terms_of_use)
        val fullText = activity.getString(R.string.content_iap, termsOfUse, privacyPolicy)
        val spannable = SpannableString(fullText)

        // Spans only the first occurrence of linkText; each link text must appear in fullText,
        // because a start of -1 would make setSpan throw.
        fun addClickableSpan(privacyPolicy: Boolean, linkText: String) {
            val start = fullText.indexOf(linkText)
            val end = start + linkText.length
            val span = PolicyLinkSpan()
            span.privacyPolicy = privacyPolicy
            spannable.setSpan(span, start, end, 0)
        }
        // true marks the privacy link and false the terms link on the PolicyLinkSpan.
        addClickableSpan(true, privacyPolicy)
        addClickableSpan(false, termsOfUse)
        tvContent.apply {
            text = spannable
            // Without this movement method the link spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        AppUtils.playSnakeAnimation(layoutBuySale)
    }

    /**
     * The delegate is assigned after the init block runs, so analytics can only be read from
     * callbacks such as the click listeners, never directly during init.
     */
    val analytics by lazy { AnalyticsTracker(context, "Dialog sale") }

    override fun onStart() {
        super.onStart()
        // Posted so that it runs after layout, and each start opens the scroll view at the top.
        binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
    }

    override fun show() {
        super.show()

        when (autoRenew) {
            true -> {
                // Arguments fill the format in the order yearly price, year, weekly price, week.
                val desVip = activity.getString(
                    R.string.charged_s_s_just_s_s_nauto_renew_cancel_anytime,
                    yearlyPrice,
                    activity.getString(R.string.year),
                    price,
                    activity.getString(R.string.week)
                )
                // Bold the yearly price inside the description
                val spannable = SpannableString(desVip)
                // If yearlyPrice is not found in the text, no bold span is added.
                val start = desVip.indexOf(yearlyPrice)
                if (start >= 0) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + yearlyPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.priceText.text = spannable
            }

            false -> {
                // The one-off text uses only yearlyPrice, so price is ignored here.
                binding.priceText.text =
                    activity.getString(R.string.des_sale_inapp, yearlyPrice)
            }
        }

        analytics.logEvent("DialgSale_05_Show")
    }

    private fun doClick() {
        // Logged even when listener is null.
        analytics.logEvent("DialgSale_05_Buy")
        listener?.let { onBuyClicked(it, this) } // the main screen's buy: label (or the stored sale-5 product)
    }
}
