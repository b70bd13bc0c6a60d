/*
 * Inflates activity_sysn into the SyncSettingsBinding that SyncActivity passes to its base class,
 * with no parent view and unattached.
 */
package com.obrinex.ez.scanner.screens.sync

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obrinex.ez.scanner.R
import app.binding.SyncSettingsBinding

object SyncActivityInflater : Function1<LayoutInflater, SyncSettingsBinding> {
    override operator fun invoke(p0: LayoutInflater): SyncSettingsBinding {
        return DataBindingUtil.inflate(
            p0, R.layout.activity_sysn, null, false
        )
    }

}
