package com.obrinex.ez.scanner.dialogs;

import base.BaseDialog;

/**
 * Dialog whose txt_done view gets its click listener from RestoreDialog_ViewBinding.
 */
public class RestoreDialog extends BaseDialog {
    protected RestoreDialog() {
        super(null);
    }
}
