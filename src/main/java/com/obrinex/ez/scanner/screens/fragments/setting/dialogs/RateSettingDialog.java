/*
 * Provides BaseDialog with the dialog_rate_setting layout id; the protected constructor hands null
 * to the base class.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import base.BaseDialog;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class RateSettingDialog extends BaseDialog {

    protected RateSettingDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_setting;
    }
}
