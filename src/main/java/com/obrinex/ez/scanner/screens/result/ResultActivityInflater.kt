/*
 * Inflates the result screen's activity_success data-binding layout with no parent and without
 * attaching it, returning the binding for the caller to place on screen.
 */
package com.obrinex.ez.scanner.screens.result

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obrinex.ezscanner.scannertoscanpdf.R
import app.binding.PdfViewerBinding as ActivitySuccessBinding

object ResultActivityInflater : (LayoutInflater) -> ActivitySuccessBinding {

    override fun invoke(inflater: LayoutInflater): ActivitySuccessBinding =
        DataBindingUtil.inflate<ActivitySuccessBinding>(
            inflater,
            R.layout.activity_success,
            null,
            false
        )

}
