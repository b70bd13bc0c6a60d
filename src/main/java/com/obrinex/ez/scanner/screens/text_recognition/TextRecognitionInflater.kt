package com.obrinex.ez.scanner.screens.text_recognition

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.databinding.ActivityTextRecognitionBinding

/**
 * Inflates activity_text_recognition through DataBinding with no parent view, without attaching.
 */
object TextRecognitionInflater : Function1<LayoutInflater, ActivityTextRecognitionBinding> {
    override operator fun invoke(p0: LayoutInflater): ActivityTextRecognitionBinding {
        return DataBindingUtil.inflate(
            p0, R.layout.activity_text_recognition, null, false
        )
    }

}
