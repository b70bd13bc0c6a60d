/*
 * A BaseDialog that passes null to BaseDialog and reports dialog_skip_crop as its layout id.
 */
package com.obrinex.ez.scanner.dialogs;

import base.BaseDialog;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class DialogSkipCrop extends BaseDialog {
    protected DialogSkipCrop() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_skip_crop;
    }
}
