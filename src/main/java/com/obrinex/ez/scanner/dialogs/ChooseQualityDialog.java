package com.obrinex.ez.scanner.dialogs;

import android.annotation.SuppressLint;

import base.BaseDialog;

@SuppressLint("NonConstantResourceId")
public class ChooseQualityDialog extends BaseDialog {
    protected ChooseQualityDialog() {
        super(null);
    }
}
