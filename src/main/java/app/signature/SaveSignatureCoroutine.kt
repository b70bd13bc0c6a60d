/*
 * Finishes the add-signature screen with a result. The Signature is serialized to JSON, put in the
 * "Signature" extra of the screen's own intent, and returned with RESULT_OK.
 */
package app.signature

import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity
import android.app.Activity
import android.util.Log
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.Signature
import com.google.gson.Gson
import app.extension.gone

fun AddSignatureActivity.saveSignature(signature: Signature) {
    Log.e("ZEPH", "stateSaveBitmap: list la ${HawkHelper.getListSignature()}")
    // Frees the held bitmap's pixels and clears the field, so nothing points at a recycled bitmap
    // afterwards.
    signatureBitmap?.let {
        it.recycle()
        signatureBitmap = null
    }
    // The progress overlay is hidden before the result is set and the activity finishes.
    binding.layoutProgress.gone()
    val intent = intent
    intent.putExtra("Signature", Gson().toJson(signature))
    setResult(Activity.RESULT_OK, intent)
    finish()
}

/** The main-thread job ScreenCallback launches for each signature the view model posts: save it and finish. */
class SaveSignatureCoroutine(
    private val activity: AddSignatureActivity,
    private val signature: Signature
) : suspend () -> Unit {
    override suspend fun invoke() = activity.saveSignature(signature)
}
