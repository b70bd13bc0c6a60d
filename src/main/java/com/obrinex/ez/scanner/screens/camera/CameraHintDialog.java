/*
 * Bottom-sheet dialog whose only constructor is protected and passes a null context and theme 0 to
 * BottomSheetDialog.
 */
package com.obrinex.ez.scanner.screens.camera;

import android.annotation.SuppressLint;

import com.google.android.material.bottomsheet.BottomSheetDialog;

@SuppressLint("NonConstantResourceId")
public class CameraHintDialog extends BottomSheetDialog {

    protected CameraHintDialog() {
        super(null, 0);
    }
}
