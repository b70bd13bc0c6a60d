package com.obrinex.ez.scanner.dialogs;

import base.BaseDialog;

public class BackDialog extends BaseDialog {
    protected BackDialog() {
        super(null);
    }
}
