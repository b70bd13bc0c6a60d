/*
 * Shows a bottom-sheet subscription sale over MainActivity, with a 15-minute ExpirationTimer
 * countdown, a trial price description and terms and privacy links. The constructor builds an
 * expanded, edge-to-edge sheet and hands buy and close clicks to SaleBuyClickListener and
 * DismissClickListener, each given this dialog. show() restarts the timer, sets the title, applies
 * gradient text and bolds the price in the description. ExpirationTimer writes the digits into the
 * public binding every second until dismiss() cancels it.
 */
package app.actions

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import analytics.AnalyticsTracker
import app.binding.SaleDialog4Binding
import app.extension.loadImageFromUrl
import app.recycler.decor.PolicyLinkSpan

import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.screens.main.MainActivity
import com.obrinex.ez.scanner.utils.AppUtils
import app.documentlist.MainFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SaleDialog4(@JvmField val activity: MainActivity) :
    BottomSheetDialog(activity, R.style.Bottom_Sheet_Style) {
    @JvmField
    var mainFragment: MainFragment? = null
    /** A subscription offer (trial, then weekly): the main screen's buy handler buys it as "subs". */
    val autoRenew = true
    /**
     * Public so that ExpirationTimer can write the countdown digits into it.
     */
    @JvmField
    val binding: SaleDialog4Binding
    var priceWeekly: String? = null
    var priceYearly: String = ""
    var priceYearlyDiscount: String = ""
    var subtitle: String? = null
    /**
     * Used only in the description text; the CTA title comes from a fixed string.
     */
    var trialDays = "3"
    val trialEnabled = true

    /**
     * 15 × 60 × 1000 = 900000 ms, restarted in full on every show().
     */
    val timeout: Long = 15 * 60 * 1000L
    val analytics: AnalyticsTracker by lazy {
        AnalyticsTracker(activity)
    }

    /**
     * Also reached by back press or outside touch, because the sheet is cancelable. The timer is
     * stopped after the sheet closes, and the event is logged last.
     */
    override fun dismiss() {
        super.dismiss()
        timer?.cancel()
        analytics.logEvent("DialgSale_04_Close_Clicked")
    }

    fun setLinkSpan(
        spannableString: SpannableString, content: String, link: String, isPolicy: Boolean

    ) {
        // link must occur in content, since indexOf returns -1 otherwise. Only the first
        // occurrence is spanned, from start up to start plus the link's length.
        val start = content.indexOf(link)
        val end = start + link.length

        // isPolicy becomes the span's privacyPolicy flag: true for the privacy link, false for
        // terms.
        val clickableSpan = PolicyLinkSpan().also { it.privacyPolicy = isPolicy }
        spannableString.setSpan(clickableSpan, start, end, 0)
    }

    override fun onStart() {
        super.onStart()
        // Posted so the task runs after the root's current layout pass.
        binding.root.post(TaskRunner(0, this))
    }

    init {
        binding = SaleDialog4Binding.bind(
            LayoutInflater.from(activity).inflate(R.layout.dialog_sale_4, null, false)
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
        // Both listeners receive this dialog, so their actions work on its state.
        binding.layoutBuySale.setOnClickListener(SaleBuyClickListener(this))

        binding.imgClose.setOnClickListener(DismissClickListener(this))
        val displayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        binding.imgBackground.loadImageFromUrl(R.drawable.bg_dialog_sale4_black_friday, false)
        binding.bg.loadImageFromUrl(R.drawable.bg_sale_4, false)
        // Opens fully expanded rather than at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val privacyPolicy = activity.getString(R.string.privacy_policy)
        val termsOfUse = activity.getString(R.string.terms_of_use)
        // The terms and privacy strings are formatted in here, and setLinkSpan finds them again by
        // text.
        val contentText = activity.getString(R.string.content_iap, termsOfUse, privacyPolicy)
        val spannableString = SpannableString(contentText)
        setLinkSpan(spannableString, contentText, privacyPolicy, true)
        setLinkSpan(spannableString, contentText, termsOfUse, false)
        binding.tvContent.text = spannableString
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        AppUtils.playSnakeAnimation(binding.layoutBuySale)
    }

    override fun show() {
        super.show()
        timer?.cancel()
        // The old timer is cancelled first, so only one ExpirationTimer writes to binding, even
        // after repeated show() calls.
        timer = ExpirationTimer(timeout, this).start()
        binding.apply {
            // The title uses a fixed string whatever trialDays holds.
            val titleId: Int = R.string.start_3_day_free_trial
            // A four-stop gradient for tvLastChange; color below is the two-stop gradient for
            // tvMerryChismas.
            val colors = intArrayOf(
                activity.resources.getColor(R.color.color_FFE385),
                activity.resources.getColor(R.color.color_FFF2CC),
                activity.resources.getColor(R.color.color_FFF98C),
                activity.resources.getColor(R.color.color_FFE280),
            )
            val color = intArrayOf(
                activity.resources.getColor(R.color.color_a10000),
                activity.resources.getColor(R.color.color_3B0000),
            )

            txtTitleCTA.text = activity.getString(titleId)
            // The gradient spans the view's laid-out width, from left to right. The end
            // colors are clamped past the edges.
            tvLastChange.post {
                tvLastChange.paint.shader = LinearGradient(
                    0f, 0f, tvLastChange.width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP
                )
                // Redraws the text so the new shader takes effect right away.
                tvLastChange.invalidate()
            }
            // Uses whatever width the view has now. In the trial branch, the posted shader below
            // replaces this one after layout.
            tvMerryChismas.paint.shader = LinearGradient(
                0f, 0f, tvMerryChismas.width.toFloat(), 0f, color, null, Shader.TileMode.CLAMP
            )
            if (trialEnabled) {
                // The arguments are trial days, first price, week, discounted price and week
                // again.
                val content =
                    activity.getString(R.string.start_s_days_free_trial_then_s_for_first_s_after_that_auto_renew,
                        trialDays,
                        priceYearly,
                        activity.getString(R.string.week),
                        priceYearlyDiscount,
                        activity.getString(R.string.week))
                val spannableString = SpannableString(content)

                // Bolds only the first occurrence of priceYearly. The check skips bolding when the
                // price is not found in the text.
                val start = content.indexOf(priceYearly)
                if (start >= 0) {
                    val end = start + priceYearly.length

                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.txtDesIapSale.text = spannableString
                val colors = intArrayOf(
                    context.resources.getColor(R.color.color_a10000),
                    context.resources.getColor(R.color.color_3B0000),
                )
                // Unlike the shader above, this one spans the laid-out width and height
                // diagonally.
                binding.tvMerryChismas.post { binding.tvMerryChismas.paint.shader = LinearGradient(0f, 0f, binding.tvMerryChismas.width.toFloat(), binding.tvMerryChismas.height.toFloat(), colors, null, Shader.TileMode.CLAMP) }
            } else {
                // The non-trial text shows priceYearly, not the discounted price.
                binding.txtDesIapSale.text =
                    activity.getString(R.string.des_sale_inapp, priceYearly)
            }
            // Logged on every show(), after the text is set.
            analytics.logEvent("DialgSale_04_Show")
        }
    }

    /**
     * Holds the running ExpirationTimer; it stays null until the first show().
     */
    var timer: CountDownTimer? = null

}
