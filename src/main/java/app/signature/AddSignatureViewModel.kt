/*
 * Holds the cropped signature bitmap and the chosen Signature as LiveData. Each public alias is
 * the same MutableLiveData instance, not a read-only view of it.
 */
package app.signature

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.ez.scanner.model.Signature

class AddSignatureViewModel : ViewModel() {
    val mutableBitmap = MutableLiveData<Bitmap?>()
    val signatureBitmap = mutableBitmap

    @JvmField
    val mutableSignature = MutableLiveData<Signature>()
    val signature = mutableSignature
}
