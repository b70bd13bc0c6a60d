/*
 * A BaseDialog with no members of its own; it passes null to BaseDialog.
 */
package com.obrinex.ez.scanner.dialogs;

import base.BaseDialog;

public class DialogRequireNetWork extends BaseDialog {
    protected DialogRequireNetWork() {
        super(null);
    }
}
