package com.obrinex.ez.scanner.dialogs;

import base.BaseDialog;

public class NoticeDialog extends BaseDialog {
    protected NoticeDialog() {
        super(null);
    }
}
