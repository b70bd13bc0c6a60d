/*
 * Builds and shows a bottom-sheet sale offer. The constructor inflates the layout, checks that its
 * required views exist, and wraps them in a binding. It then styles the window as a transparent
 * full-screen bottom sheet and wires the buy and close buttons and the linked disclosure text. The
 * host stores the sale strings through the LoadingDialog methods, whose names do not match the
 * fields they touch, and then calls hideButtons to write those strings into the views. resetState
 * copies discountText into priceLabel, so it must run after setMessage and before hideButtons for
 * the price to appear.
 */
package app.actions

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import analytics.AnalyticsTracker
import app.binding.HappyNewYearBinding
import app.recycler.decor.PolicyLinkSpan
import com.obrinex.ezscanner.scannertoscanpdf.R
import app.ui.listeners.LoadingDialog
import androidx.viewbinding.ViewBindings
import com.obrinex.ez.scanner.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HappyNewYearSheet(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.Bottom_Sheet_Style),
    LoadingDialog {
    /**
     * Set through setTitle; hideButtons writes it into the headline view.
     */
    var headlineText: String = ""
    var durationText: String = ""
    /**
     * Set by setSubtitle and returned by getTitle; null reads back as an empty string.
     */
    var priceText: String? = null
    /**
     * Set by setNegativeButtonText and returned by getMessage.
     */
    var periodText: String? = null
    /**
     * Set by setMessage; passed to the sale-off description and copied into priceLabel by
     * resetState.
     */
    var discountText: String = ""
    /**
     * Set by setPositiveButtonText; it is the last argument of the sale-off description.
     */
    var originalPrice: String = ""
    /**
     * Filled only by resetState, so it stays empty until that call.
     */
    var priceLabel: String = ""
    /**
     * Selects which description string hideButtons formats, and is also what isCancelable reports.
     */
    var isSaleOff: Boolean = true
    val binding: HappyNewYearBinding
    val analytics: AnalyticsTracker?

    var dismissListener: Callback? = null

    interface Callback {
        fun onDismiss()
    }

    init {
        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.layout_dialog_sale_happy_new_year, null, false)

        // Looks up a required child view; a missing one fails with its resource name
        fun requireView(id: Int): View =
            ViewBindings.findChildViewById<View>(inflate, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        val bg = requireView(R.id.bg) as AppCompatImageView
        // Looked up only so that a layout lacking this view fails here. Like the other unassigned
        // lookups below, its result is not kept.
        requireView(R.id.bg_price) as AppCompatImageView
        val imgClose = requireView(R.id.imgClose) as AppCompatImageView
        val layoutBuySale = requireView(R.id.layoutBuySale) as RelativeLayout
        val layoutContent = requireView(R.id.layoutContent) as RelativeLayout
        requireView(R.id.layoutPercent) as ConstraintLayout
        val scrollView = requireView(R.id.scroll_view) as NestedScrollView
        requireView(R.id.special) as AppCompatTextView
        val tvContent = requireView(R.id.tv_content) as AppCompatTextView
        val txtDesIapSale = requireView(R.id.txtDesIapSale) as AppCompatTextView
        val txtOff = requireView(R.id.txtOff) as AppCompatTextView
        requireView(R.id.txt_percent_symbol) as AppCompatTextView
        val txtSaleOff = requireView(R.id.txtSaleOff) as AppCompatTextView
        requireView(R.id.txtTitleCTA) as AppCompatTextView
        val tvMerryChristmas = requireView(R.id.txtmerryChristmas) as AppCompatTextView
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = inflate as ConstraintLayout
        binding = HappyNewYearBinding(
            root, bg, imgClose, layoutBuySale, layoutContent, scrollView, tvContent, txtDesIapSale, txtOff,
            txtSaleOff, tvMerryChristmas
        )
        setContentView(root)
        setCancelable(true)
        // The tracker may be null, so the close-button tracking call goes through a safe call.
        analytics = AnalyticsTracker.instance
        window?.apply {
            // A transparent window background leaves only the sheet's own drawn content visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, under the system
            // bars.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // Hides both the status bar and the navigation bar. IMMERSIVE_STICKY lets a swipe
            // reveal them briefly without clearing these flags.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // Color stops for the headline text gradient. With null positions, LinearGradient spaces
        // the six colors evenly.
        val listColor = intArrayOf(
            Color.parseColor("#A97726"), Color.parseColor("#BB923D"), Color.parseColor("#E7BF40"), Color.parseColor(
                "#8A5F27"
            ), Color.parseColor("#E7BF40"), Color.parseColor("#8A5F27")
        )

        tvMerryChristmas.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The gradient spans the measured text width horizontally and one text size
                // vertically, so it covers the text once. CLAMP extends the end colors past those
                // bounds. It is built in a global layout listener so that the text and size are
                // final when measured.
                tvMerryChristmas.paint.shader = LinearGradient(
                    0f,
                    0f,
                    tvMerryChristmas.paint.measureText(tvMerryChristmas.text.toString()),
                    tvMerryChristmas.textSize,
                    listColor,
                    null,
                    Shader.TileMode.CLAMP
                )

                // Removing the listener means the shader is built once, on the first layout pass,
                // instead of on every layout.
                tvMerryChristmas.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        val mDisplayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        val screenHeight = mDisplayMetrics.heightPixels

        val screenWidth = mDisplayMetrics.widthPixels
        inflate.post {
            // Deferred until after the first layout pass. For example, on a 1080 x 2400 screen the
            // background becomes 880 px wide and 1400 px tall.
            bg.layoutParams.width = screenWidth - 200
            bg.layoutParams.height = screenHeight - 1000
        }
        // Button confirm: the host's purchase callback buys the offer.
        layoutBuySale.setOnClickListener { dismissListener?.onDismiss() }

        // Button back
        imgClose.setOnClickListener {
            // Logs the close event before the sheet dismisses.
            analytics?.track("NYBotSheetPaywall_Close_Clicked")
            dismiss()
        }

        // Expand the sheet fully
        // The sheet opens fully instead of stopping at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Cập nhật TextView với SpannableString
        val privacyPolicy = activity.getString(R.string.privacy_policy)
        val termsOfUse = activity.getString(R.string.terms_of_use)
        // Both link texts are substituted into the disclosure string, which is what lets
        // applyLinkSpan find each one inside fullText.
        val fullText = activity.getString(R.string.content_iap, termsOfUse, privacyPolicy)
        val spannableString = SpannableString(fullText)

        // Áp dụng các PolicyLinkSpan cho các đoạn văn bản
        applyLinkSpan(spannableString, fullText, privacyPolicy, true)
        applyLinkSpan(spannableString, fullText, termsOfUse, false)

        // Cập nhật TextView với nội dung có liên kết
        tvContent.text = spannableString
        // LinkMovementMethod routes taps on the TextView to clickable spans in its text; without
        // it the links would not respond.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        AppUtils.playSnakeAnimation(layoutBuySale)
    }

    /**
     * Returns periodText, the value stored by setNegativeButtonText, or an empty string when it is
     * null.
     */
    override fun getMessage(): String {
        return periodText ?: ""
    }

    /**
     * Stores the discount text, which reaches the views only through resetState and hideButtons.
     */
    override fun setMessage(message: String) {
        discountText = message ?: return
    }

    override fun setTitle(messageText: String) {
        headlineText = messageText ?: return
    }

    /**
     * Copies the current discountText into priceLabel. Later setMessage calls do not reach
     * priceLabel until this runs again.
     */
    override fun resetState() {
        priceLabel = discountText
    }

    /**
     * Stores the original price, used as the fourth argument of the sale-off description.
     */
    override fun setPositiveButtonText(text: String) {
        originalPrice = text ?: return
    }

    override fun setNegativeButtonText(text: String) {
        periodText = text
    }

    /**
     * Returns priceText as set by setSubtitle, or an empty string.
     */
    override fun getTitle(): String {
        return priceText ?: ""
    }

    /**
     * Writes the stored strings into the views rather than hiding anything, and the percent label
     * gets the lower-cased off string. When isSaleOff is true, the description formats priceLabel,
     * durationText, discountText and originalPrice; otherwise it formats only priceLabel. If
     * called before resetState, priceLabel is empty in either text.
     */
    override fun hideButtons() {
        val headline: TextView = binding.headline
        val desc: TextView = binding.description
        headline.text = headlineText
        binding.percent.text = activity.getString(R.string.off).lowercase()
        if (isSaleOff) {
            desc.text = activity.getString(
                R.string.des_sale_off, priceLabel, durationText, discountText, originalPrice
            )
        } else {
            desc.text = activity.getString(R.string.des_sale_inapp, priceLabel)
        }
    }

    /**
     * Sets isSaleOff, which chooses the description used by hideButtons.
     */
    override fun setCancelable2(b: Boolean) {
        isSaleOff = b
    }

    override fun setSubtitle(filename: String) {
        priceText = filename
    }

    /**
     * Reports isSaleOff, not the cancelable flag passed to setCancelable in the constructor.
     */
    override fun isCancelable(): Boolean {
        return isSaleOff
    }

    /**
     * Sizes the call-to-action view after layout each time the sheet starts. On a 1080 px wide
     * screen it becomes 900 px wide and 900 * 9 / 32 = 253 px tall after integer division, a 32:9
     * box.
     */
    override fun onStart() {
        super.onStart()
        binding.cta.post {
            val mDisplayMetrics = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
            val screenWidth = mDisplayMetrics.widthPixels
            binding.cta.layoutParams.width = screenWidth - 180
            binding.cta.layoutParams.height = (screenWidth - 180) * 9 / 32
        }
    }

    /**
     * Spans only the first occurrence of key, from start up to but not including end. For example,
     * with fullText "Read Terms and Privacy" and key "Privacy", start is 15 and end is 22. The
     * span's privacyPolicy flag is set from isPrivacyPolicy.
     */
    fun applyLinkSpan(spannableString: SpannableString, fullText: String, key: String, isPrivacyPolicy: Boolean) {
        val start = fullText.indexOf(key)
        val end = start + key.length
        val linkSpan = PolicyLinkSpan()
        linkSpan.privacyPolicy = isPrivacyPolicy
        spannableString.setSpan(linkSpan, start, end, 0)
    }
}
