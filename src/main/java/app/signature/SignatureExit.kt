/*
 * Decides what exiting does. If isSigned is true, it logs the quit-dialog event and calls show()
 * on signatureViewModel's value. Otherwise it finishes the screen right away.
 */
@file:JvmName("AddSignatureExKt")

package app.signature

import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity
import android.os.Bundle
import analytics.AnalyticsEvent

fun AddSignatureActivity.handleExit()
{
    if (isSigned)
    {
        appService.trackEvent(AnalyticsEvent("NewSignatureSCR_QuitDlg_Show", Bundle()))

        signatureViewModel.value.show()
    }
    else{

        finish()

    }
}
