package com.obrinex.ez.scanner.screens.sync

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obrinex.ez.scanner.R
import com.obrinex.ez.scanner.databinding.ActivitySysnBinding

/**
 * Inflates activity_sysn through DataBinding with no parent view, without attaching.
 */
object SyncActivityInflater : Function1<LayoutInflater, ActivitySysnBinding> {
    override operator fun invoke(p0: LayoutInflater): ActivitySysnBinding {
        return DataBindingUtil.inflate(
            p0, R.layout.activity_sysn, null, false
        )
    }

}
