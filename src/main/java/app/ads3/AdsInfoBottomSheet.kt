/*
 * Shows a bottom sheet, styled with CustomBottomSheetDialogTheme, that has two image buttons. One
 * opens the in-house ads policy page in an external viewer and closes the sheet. The other reports
 * a remove-ads request through listener and then closes the sheet. The remaining overrides only
 * delegate to the base class.
 */
package app.ads3

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import ads.InfoAdsCallback
import com.obrinex.ads.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdsInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read when the button is clicked, not when the sheet is created; if it is still null, the
     * remove button only closes the sheet.
     */
    var listener: InfoAdsCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_info_ads, container, false)
        
        // The safe calls leave a button without a handler if the inflated layout lacks that id.
        view.findViewById<AppCompatImageView>(R.id.ivAboutAds)?.setOnClickListener {
            openPolicyPage()
        }

        view.findViewById<AppCompatImageView>(R.id.ivRemoveAll)?.setOnClickListener {
            dismissWithListener()
        }

        return view
    }

    fun dismissWithListener() {
        listener?.onRemoveAds()
        dismiss()
    }

    fun openPolicyPage() {
        // A failed start, such as no app handling the view intent, is swallowed and skips dismiss,
        // so the sheet stays open; a null context skips the start but still dismisses.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.appvendor.example/inhouse-ads"))
            context?.startActivity(intent)
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
