@file:JvmName("AddSignatureExKt")

package app.signature

import android.os.Bundle
import com.google.android.gms.internal.ads.ja_2

fun AddSignatureActivity.handleExit()
{
    // Only a signed pad asks for confirmation. An empty pad closes at once.
    if (isSigned)
    {
        appService.trackEvent(ja_2("NewSignatureSCR_QuitDlg_Show", Bundle(), 0))

        signatureViewModel.value.show()
    }
    else{

        finish()

    }
}
