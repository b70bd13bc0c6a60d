/*
 * Binds the pad, colour list and overlays in initViews and tracks whether anything is drawn
 * through the pad's listener. Next works only while isSigned is true: it shows the progress
 * overlay and asks the shared view model for the pad's bitmap. initObservers routes the model's
 * bitmap to a MainActionHandler and its finished signature to a ScreenCallback. The back image
 * goes to handleExit, and system Back goes to SignatureBackCallback.
 */
package com.obrinex.ez.scanner.screens.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingActivity
import app.callback.ScreenCallback
import app.documentlist.MainActionHandler
import app.binding.SignatureBinding
import app.dialog.DeleteConfirmDialog
import app.signature.AddSignatureViewModel
import app.signature.SignatureBackCallback
import app.signature.getSignatureBitmap
import app.signature.handleExit
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.obrinex.ez.scanner.model.ColorItem
import com.obrinex.ezscanner.scannertoscanpdf.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Draws a new signature with the pad in one of four pen colours; Next saves it as a PNG, adds it
 * to the stored list and returns it to the caller as the JSON "Signature" extra.
 */
class AddSignatureActivity : BaseBindingActivity<SignatureBinding>(SignatureBinding::inflate),
    ColorAdapter.OnColorChangeListener {

    // Bound by AddSignatureActivity_ViewBinding.
    @JvmField var rcvColor: RecyclerView? = null
    @JvmField var signature_pad: SignaturePad? = null
    @JvmField var lottie_signing: LottieAnimationView? = null
    @JvmField var txt_next: TextView? = null
    @JvmField var layout_guide: ConstraintLayout? = null
    @JvmField var layout_progress: RelativeLayout? = null

    @JvmField var signatureBitmap: Bitmap? = null

    companion object {
        /** The result extra telling the caller to reload its pages. */
        const val LOAD_DATA_AGAIN = "LOAD_DATA_AGAIN"
    }
    /**
     * Set by onSigned and cleared by onClear, so Next does nothing on an empty pad.
     */
    var isSigned = false

    /**
     * lazy defers ViewModelProvider until first use, when the activity exists. Callers read it
     * through .value.
     */
    @JvmField val sharedViewModel = lazy { ViewModelProvider(this)[AddSignatureViewModel::class.java] }

    /** The quit confirmation; handleExit shows it when something is drawn. */
    @JvmField val signatureViewModel = inject<DeleteConfirmDialog> { parametersOf(this) }

    override fun readArguments(bundle: Bundle?) {}

    override fun initViews() {
        ButterKnife.bind(this, binding.root)
        rcvColor?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The list order fixes the colour positions: black first, then blue, orange and red. The
        // adapter's listener is this activity.
        rcvColor?.adapter = ColorAdapter(
            this, arrayListOf(
                ColorItem(R.color.colorBlack), ColorItem(R.color.signature_blue),
                ColorItem(R.color.signature_orange), ColorItem(R.color.signature_red)
            )
        ).also { it.listener = this }
        signature_pad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                // Drawing hides the guide, and onClear shows it again.
                layout_guide?.visibility = View.GONE
            }

            override fun onSigned() {
                isSigned = true
            }

            override fun onClear() {
                isSigned = false
                layout_guide?.visibility = View.VISIBLE
            }
        })
    }

    /** The drawn bitmap is saved and listed (MainActionHandler), then the saved signature is returned (ScreenCallback). */
    override fun initObservers() {
        sharedViewModel.value.signatureBitmap.observe(this) { MainActionHandler(1, this).invoke(it) }
        sharedViewModel.value.signature.observe(this) { ScreenCallback(this, 3).invoke(it) }
    }

    override fun setupListeners() {
        // Passing this activity as the lifecycle owner removes the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, SignatureBackCallback(this))
    }

    override fun initCallbacks() {}

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> handleExit()
            // Clearing the pad fires onClear, which resets isSigned and brings back the guide.
            R.id.layoutClear -> signature_pad?.clear()
            R.id.txt_next -> if (isSigned) {
                layout_progress?.visibility = View.VISIBLE
                // The !! throws if the pad field was never bound.
                sharedViewModel.value.getSignatureBitmap(signature_pad!!)
            }
        }
    }
}
