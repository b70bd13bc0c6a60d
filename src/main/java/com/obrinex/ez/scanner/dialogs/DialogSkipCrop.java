package com.obrinex.ez.scanner.dialogs;

import base.BaseDialog;

public class DialogSkipCrop extends BaseDialog {
    protected DialogSkipCrop() {
        super(null);
    }
}
