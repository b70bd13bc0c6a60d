/*
 * Records, in an indexList shared by several callbacks, the index of each PDF that was created.
 * Once the count reaches pdfStates.size, those entries are removed from pdfStates and the rest is
 * saved to HawkHelper.listPdfWaterMarkState.
 */
package com.obrinex.ez.scanner.utils

import android.util.Log
import app.pdf.PdfCreateListener
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.PdfWaterMarkState
import java.util.ArrayList

class PdfCreateCallback(
    private val indexList: ArrayList<Int>,
    private val pdfStates: ArrayList<PdfWaterMarkState>,
    private val index: Int
) : PdfCreateListener {
    override fun onPdfCreated(pdfPath: String) {
        synchronized(indexList) {
            indexList.add(index)
        }
        // A failed export only logs and adds no index, so in that case the list is neither pruned
        // nor saved.
        if (indexList.size == pdfStates.size) {
            // Remove from the highest index down so earlier indices stay valid
            val descendingSafe = indexList.sortedWith(reverseOrder())
            descendingSafe.forEach {
                pdfStates.removeAt(it)
            }
            HawkHelper.listPdfWaterMarkState = pdfStates
        }
    }

    override fun onPdfCreateFail(errorMessage: String) {
        Log.e("TAN", "onPdfCreateFail: $errorMessage")
    }
}
