/*
 * Looks up the img_cross_note view for DialogCross in the source view through ViewFinder, and
 * checks that it is an ImageView.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class DialogCross_ViewBinding implements Unbinder {
    public DialogCross_ViewBinding(DialogCross target, View source) {
        ImageView imgCrossNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_cross_note, "field 'imgCrossNote'"), R.id.img_cross_note, "field 'imgCrossNote'", ImageView.class);
        throw null;
    }

    /**
     * Empty; no listener was attached, so there is nothing to undo.
     */
    @Override
    public void unbind() {
    }
}
