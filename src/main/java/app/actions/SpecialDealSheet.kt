/*
 * Builds and shows a bottom-sheet special-deal offer. The constructor inflates the layout, checks
 * its required views, binds them, and makes the window a transparent full-screen bottom sheet. It
 * also loads two background images with Glide and wires the buy and close buttons and the linked
 * disclosure text. The host stores strings through the LoadingDialog methods, whose names do not
 * match the fields they touch, and hideButtons writes them into the two text views. resetState
 * copies discountText into shownPrice, so it must run after setMessage and before hideButtons.
 */
package app.actions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding.DialogContentBinding
import app.recycler.decor.PolicyLinkSpan
import com.obrinex.ezscanner.scannertoscanpdf.R
import app.ui.listeners.LoadingDialog
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SpecialDealSheet(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.Bottom_Sheet_Style),
    LoadingDialog {
    /**
     * Filled only by resetState from discountText, so it is empty until then.
     */
    var shownPrice: String = ""
    /**
     * Set by setTitle; hideButtons writes it into the secondary text.
     */
    var headlineText: String = ""
    /**
     * Set by setNegativeButtonText and returned by getMessage.
     */
    var periodText: String? = null
    /**
     * Set by setSubtitle and returned by getTitle.
     */
    var offerPrice: String? = null
    var discountText: String = ""
    /**
     * Chooses the description format in hideButtons, and is also what isCancelable reports.
     */
    var isSaleOff: Boolean = true
    val binding: DialogContentBinding

    @JvmField var dismissListener: Callback? = null

    interface Callback {
        fun onDismiss()
    }

    init {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_special_deal, null, false)

        // Looks up a required child view; a missing one fails with its resource name
        fun requireView(id: Int): View =
            ViewBindings.findChildViewById<View>(inflate, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        val bgBlink = requireView(R.id.bg_blink) as AppCompatImageView
        val bgSale = requireView(R.id.bg_sale) as AppCompatImageView
        val imgClose = requireView(R.id.imgClose) as AppCompatImageView
        val layoutBuySale = requireView(R.id.layoutBuySale) as RelativeLayout
        val layoutContent = requireView(R.id.layoutContent) as RelativeLayout
        val scrollView = requireView(R.id.scroll_view) as NestedScrollView
        // Looked up only so that a layout lacking this view fails here. Like the other unassigned
        // lookups, its result is not kept.
        requireView(R.id.title) as AppCompatTextView
        val tvContent = requireView(R.id.tv_content) as AppCompatTextView
        requireView(R.id.txOff) as AppCompatTextView
        val txtDesIapSale = requireView(R.id.txtDesIapSale) as AppCompatTextView
        val txtPercent = requireView(R.id.txtPercent) as AppCompatTextView
        requireView(R.id.txtTitleCTA) as AppCompatTextView
        // The root must be a ConstraintLayout, or this cast throws.
        val root = inflate as ConstraintLayout
        binding = DialogContentBinding(
            root, bgBlink, bgSale, imgClose, layoutBuySale, layoutContent, scrollView, tvContent, txtDesIapSale,
            txtPercent
        )
        setContentView(root)
        setCancelable(true)
        window?.apply {
            // The transparent background leaves only the sheet's own drawn content visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
            // Lets the window extend past the screen edges, under the system bars.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // Hides the status and navigation bars. IMMERSIVE_STICKY lets a swipe show them
            // briefly without clearing the flags.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        val mDisplayMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        val screenHeight = mDisplayMetrics.heightPixels
        val screenWidth = mDisplayMetrics.widthPixels

        inflate.post {
            // Runs after the first layout pass. On a 1080 px wide screen the button becomes 880 px
            // wide and 880 * 9 / 32 = 247 px tall after integer division, a 32:9 box.
            layoutBuySale.layoutParams.width = screenWidth - 200
            layoutBuySale.layoutParams.height = (screenWidth - 200) * 9 / 32
        }
        // Button confirm: the host's purchase callback buys the offer.
        layoutBuySale.setOnClickListener(ActionClickListener(this))

        // Button back
        imgClose.setOnClickListener {
            dismiss()
        }
        // Both image loads use the application context, so the requests follow the application's
        // lifecycle rather than the activity's.
        Glide.with(activity.applicationContext).load(R.drawable.bg_layout_special_deal).into(bgSale)
        Glide.with(activity.applicationContext).load(R.drawable.bg_special_deal_blink).into(bgBlink)

        // Expand the sheet fully
        // The sheet opens fully instead of stopping at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Cập nhật TextView với SpannableString
        val privacyPolicy = activity.getString(R.string.privacy_policy)
        val termsOfUse = activity.getString(R.string.terms_of_use)
        // Both link texts are substituted into the disclosure string, so applyLinkSpan can find
        // each one inside fullText.
        val fullText = activity.getString(R.string.content_iap, termsOfUse, privacyPolicy)
        val spannableString = SpannableString(fullText)

        // Áp dụng các PolicyLinkSpan cho các đoạn văn bản
        applyLinkSpan(spannableString, fullText, privacyPolicy, true)
        applyLinkSpan(spannableString, fullText, termsOfUse, false)

        // Cập nhật TextView với nội dung có liên kết
        tvContent.text = spannableString
        // LinkMovementMethod routes taps to clickable spans in the text; without it the links
        // would not respond.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getMessage(): String {
        return periodText ?: ""
    }

    /**
     * Stores the discount text, which reaches the views only through resetState and as an argument
     * of the auto-renew description.
     */
    override fun setMessage(message: String) {
        discountText = message ?: return
    }

    override fun setTitle(messageText: String) {
        headlineText = messageText ?: return
    }

    /**
     * Copies the current discountText into shownPrice. Later setMessage calls do not reach
     * shownPrice until this runs again.
     */
    override fun resetState() {
        shownPrice = discountText
    }

    /**
     * Ignores its argument, since this sheet keeps no field for it.
     */
    override fun setPositiveButtonText(text: String) {
    }

    override fun setNegativeButtonText(text: String) {
        periodText = text
    }

    /**
     * Returns offerPrice as set by setSubtitle, or an empty string when it is null.
     */
    override fun getTitle(): String {
        return offerPrice ?: ""
    }

    /**
     * Writes the stored strings into the views instead of hiding anything. When isSaleOff is true,
     * the primary text formats shownPrice, the week string, discountText and the week string
     * again; otherwise it formats only shownPrice. If called before resetState, shownPrice is
     * empty in either case.
     */
    override fun hideButtons() {
        val txtDescription: TextView = binding.textSecondary
        val tvSub: TextView = binding.textPrimary
        txtDescription.text = headlineText
        if (isSaleOff) {
            tvSub.text = activity.getString(
                R.string.three_day_auto_renews,
                shownPrice,
                activity.getString(R.string.week),
                discountText,
                activity.getString(R.string.week)
            )
        } else {
            tvSub.text = activity.getString(R.string.des_sale_inapp, shownPrice)
        }
    }

    /**
     * Sets isSaleOff, which selects the description used by hideButtons.
     */
    override fun setCancelable2(b: Boolean) {
        isSaleOff = b
    }

    override fun setSubtitle(filename: String) {
        offerPrice = filename
    }

    /**
     * Reports isSaleOff rather than the cancelable flag set in the constructor.
     */
    override fun isCancelable(): Boolean {
        return isSaleOff
    }

    override fun onStart() {
        super.onStart()
        // Post the runnable to ensure sizes are measurable after layout.
        binding.scrollView.post {
            val mDisplayMetrics = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
            val screenWidth = mDisplayMetrics.widthPixels
            // On a 1080 px wide screen the scroll view becomes 880 px wide, while its height
            // follows its content.
            binding.scrollView.layoutParams.width = screenWidth - 200
            binding.scrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Spans only the first occurrence of key, from start up to but not including end. The span's
     * privacyPolicy flag is set from isPrivacyPolicy, which distinguishes the privacy policy link
     * from the terms link.
     */
    fun applyLinkSpan(spannableString: SpannableString, fullText: String, key: String, isPrivacyPolicy: Boolean) {
        val start = fullText.indexOf(key)
        val end = start + key.length
        val linkSpan = PolicyLinkSpan()
        linkSpan.privacyPolicy = isPrivacyPolicy
        spannableString.setSpan(linkSpan, start, end, 0)
    }
}
