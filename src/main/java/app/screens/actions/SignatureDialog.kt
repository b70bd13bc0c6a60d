/*
 * Bottom-anchored dialog that lists saved signatures. On binding, it loads the stored list from
 * HawkHelper, falling back to an empty list, and sorts it newest first. It then builds the adapter
 * with a selection handler wrapping the dialog and wires the close and add buttons to handlers
 * built with the dialog. onCreate configures the window before calling the base class, so the full
 * width, bottom gravity, transparent background and animation are already set when the base setup
 * runs.
 */
package app.screens.actions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingDialog
import app.crop.editor.ClickAction2
import app.extension.setOnSingleClickListener
import com.obrinex.ezscanner.scannertoscanpdf.R.style as StyleRes
import app.binding.SignatureListBaseBinding
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.Signature

class SignatureDialog(activity: AppCompatActivity) :
    BaseBindingDialog<SignatureListBaseBinding>(activity, SignatureListBaseBinding::inflate) {

    lateinit var adapter: SignatureAdapter

    @JvmField
    var signatures: ArrayList<Signature> = arrayListOf()
    @JvmField var owner: SignatureItemClickListener? = null
    @JvmField var selectListener: SignatureSelectListener? = null
    @JvmField var addSignatureAction: ClickAction2? = null

    override fun bindView(binding: SignatureListBaseBinding) {
        signatures = HawkHelper.getListSignature() ?: arrayListOf()
        // Lists with zero or one entry are already in order, so sorting is skipped.
        if (signatures.size > 1) {
            signatures.sortWith(SignatureTimeComparatorA()) // Newest first
        }

        adapter = SignatureAdapter(activity, signatures, SignatureSelectHandler(this))
        binding.rcvSignature.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Tells the RecyclerView that its own size doesn't depend on its contents, which
            // spares layout passes when items change.
            setHasFixedSize(true)
            // The qualified this picks the dialog's adapter field, because inside apply the bare
            // name adapter means the RecyclerView's property.
            adapter = this@SignatureDialog.adapter
        }

        binding.run {
            imgClose.setOnSingleClickListener { DialogClickHandler(0, this@SignatureDialog).invoke(it) }
            layoutAdd.setOnSingleClickListener { ResultActionHandler(0, this@SignatureDialog).invoke(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = StyleRes.DialogAnimation
        }
        super.onCreate(savedInstanceState)
    }
}
