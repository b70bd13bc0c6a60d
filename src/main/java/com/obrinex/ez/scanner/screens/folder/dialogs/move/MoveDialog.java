/*
 * BaseDialog subtype implementing MoveDialogView, created only through a protected constructor
 * that passes null to BaseDialog.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.move;

import base.BaseDialog;

import mvp.MoveDialogView;

public class MoveDialog extends BaseDialog implements MoveDialogView {

    protected MoveDialog() {
        super(null);
    }
}
