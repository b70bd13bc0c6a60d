package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import base.BaseDialog;

public class RateSettingDialog extends BaseDialog {

    protected RateSettingDialog() {
        // Hands null to BaseDialog; the class adds no state of its own.
        super(null);
    }
}
