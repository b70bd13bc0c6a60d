/*
 * A BaseDialog with no members of its own; it passes null to BaseDialog.
 */
package com.obrinex.ez.scanner.dialogs;

import android.annotation.SuppressLint;

import base.BaseDialog;

@SuppressLint("NonConstantResourceId")
public class DialogCross extends BaseDialog {
    protected DialogCross() {
        super(null);
    }
}
