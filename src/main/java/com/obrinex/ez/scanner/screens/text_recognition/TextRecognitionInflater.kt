/*
 * Inflates activity_text_recognition into the ExtractBinding that TextRecognitionActivity passes
 * to its base class, with no parent view and unattached.
 */
package com.obrinex.ez.scanner.screens.text_recognition

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obrinex.ez.scanner.R
import app.binding.ExtractBinding

object TextRecognitionInflater : Function1<LayoutInflater, ExtractBinding> {
    override operator fun invoke(p0: LayoutInflater): ExtractBinding {
        return DataBindingUtil.inflate(
            p0, R.layout.activity_text_recognition, null, false
        )
    }

}
