/*
 * Shows a bottom-sheet sale offer over Paywall5Activity, with a 15-minute countdown, trial pricing
 * text and terms and privacy links. The constructor builds an expanded, edge-to-edge sheet and
 * wires the buy and close buttons. show() fills the title and description from fields the caller
 * sets beforehand, then restarts the timer. Closing logs an event, cancels the timer and dismisses
 * the sheet. Buying logs an event, notifies listener and starts the subscription purchase through
 * the activity's billingHelper.
 */
package app.actions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import analytics.AnalyticsTracker
import app.binding.CountdownBinding
import android.graphics.LinearGradient
import app.extension.loadImageFromUrl
import app.feature.PaywallListener
import android.graphics.Shader
import app.recycler.decor.PolicyLinkSpan

import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity
import com.obrinex.ez.scanner.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SaleDialog3(@JvmField val activity: Paywall5Activity) :
    BottomSheetDialog(activity, R.style.Bottom_Sheet_Style) {
    var listener: PaywallListener? = null
    val binding: CountdownBinding
    var priceWeekly: String? = null
    /**
     * priceYearly, priceYearlyDiscount and trialDays are read only in show(), so changes made
     * while the sheet is open appear on the next show().
     */
    var priceYearly: String = ""
    var priceYearlyDiscount: String = ""
    var subtitle: String? = null
    val trialEnabled = true


    val analytics: AnalyticsTracker by lazy {
        AnalyticsTracker(activity)
    }
    /**
     * 15 × 60 × 1000 = 900000 ms, used again in full on every show().
     */
    val timeout: Long = 15 * 60 * 1000L
    /**
     * Every dismissal comes through here, including back press or outside touch, because the sheet
     * is cancelable. The timer is cancelled so it stops writing to the views.
     */
    override fun dismiss() {
        analytics.logEvent("DialgSale_03_Close_Clicked")
        timer?.cancel()
        super.dismiss()
    }

    fun setLinkSpan(
        spannableString: SpannableString, content: String, link: String, isPolicy: Boolean

    ) {
        // link must occur in content, since indexOf returns -1 otherwise. Only the first
        // occurrence gets the span; for example, a link of length 5 found at index 10 covers 10 to
        // 15.
        val start = content.indexOf(link)
        val end = start + link.length

        // isPolicy is passed on as the span's privacyPolicy flag: true for the privacy link, false
        // for terms.
        val clickableSpan = PolicyLinkSpan().also { it.privacyPolicy = isPolicy }
        spannableString.setSpan(clickableSpan, start, end, 0)
    }

    override fun onStart() {
        super.onStart()
        // Posted so the scroll runs after the content is laid out, which opens the sheet at its
        // top.
        binding.root.post { binding.root.scrollTo(0, 0) }
    }

    init {
        binding = CountdownBinding.bind(
            LayoutInflater.from(activity).inflate(R.layout.dialog_sale_3, null, false)
        )
        setContentView(binding.root)
        setCancelable(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
            // Lay the sheet out edge to edge with the system bars hidden
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        val colors = intArrayOf(
            activity.resources.getColor(R.color.color_FFE385),
            activity.resources.getColor(R.color.color_FFF2CC),
            activity.resources.getColor(R.color.color_FFF98C),
            activity.resources.getColor(R.color.color_FFE280),
        )
        // Posted because width and height are 0 before layout. The gradient runs diagonally from
        // the top-left to the bottom-right of the text view.
        binding.txtmerryChristmas.post { binding.txtmerryChristmas.paint.shader = LinearGradient(0f, 0f, binding.txtmerryChristmas.width.toFloat(), binding.txtmerryChristmas.height.toFloat(), colors, null, Shader.TileMode.CLAMP) }
        val displayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        binding.imgBackground.loadImageFromUrl(R.drawable.bg_dialog_sale3_black_friday, false)
        binding.layoutBuySale.setOnClickListener { onBuyClicked() }
        binding.imgClose.setOnClickListener { dismiss() }
        // Opens the sheet fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val privacyPolicy = activity.getString(R.string.privacy_policy)
        val termsOfUse = activity.getString(R.string.terms_of_use)
        // Both link strings are inserted here, and setLinkSpan then finds them by searching for
        // those same strings.
        val contentText = activity.getString(R.string.content_iap, termsOfUse, privacyPolicy)
        val spannableString = SpannableString(contentText)
        setLinkSpan(spannableString, contentText, privacyPolicy, true)
        setLinkSpan(spannableString, contentText, termsOfUse, false)
        // LinkMovementMethod is needed so that taps reach the clickable spans.
        binding.tvContent.text = spannableString
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        AppUtils.playSnakeAnimation(binding.layoutBuySale)

    }

    /**
     * Default trial length, formatted into both the CTA title and the description.
     */
    var trialDays = "7"
    override fun show() {
        super.show()
        val context: Context = activity
        binding.apply {
            // If formatting the title with trialDays throws, a fixed trial title is shown instead.
            try {
                txtTitleCta.text = context.getString(R.string.start_s_full_access, trialDays)
            } catch (e: Exception) {
                txtTitleCta.text = context.getString(R.string.start_3_day_free_trial)
            }
            if (trialEnabled) {
                // The format arguments are, in order: trial price, trial days, discounted price
                // and the "week" unit.
                txtDesIapSale.text = context.getString(
                    R.string.unlock_full_access_with_s_for_s_days_nthen_s_s_cancel_anytime,
                    priceYearly,
                    trialDays,
                    priceYearlyDiscount,
                    context.getString(R.string.week)
                )

            } else {
                txtDesIapSale.text =
                    context.getString(R.string.des_sale_inapp, priceYearlyDiscount)
            }
        }
        // Any earlier timer is cancelled first, so repeated show() calls leave only one timer
        // running. start() returns the timer itself, which dismiss() later cancels.
        timer?.cancel()
        timer = SaleCountdownTimer(timeout, this).start()
        analytics.logEvent("DialgSale_03_Show")
    }

    /**
     * Stays null until the first show(), so dismiss() before then cancels nothing.
     */
    var timer: CountDownTimer? = null


    /**
     * The buy button: the sale product (priceWeekly holds its id, subtitle its offer, as
     * PaywallHelper sets them) through the subscription flow; listener hears of the tap.
     */
    private fun onBuyClicked() {
        // priceWeekly may be null. It is logged and passed to the purchase flow unchanged.
        analytics.logEvent("DialgSale_03_Buy_Clicked", android.os.Bundle().apply { putString("product_id", priceWeekly) })
        listener?.invoke()
        activity.billingHelper.launchPurchaseSubFlow(activity, "subs", priceWeekly, subtitle)
    }
}
