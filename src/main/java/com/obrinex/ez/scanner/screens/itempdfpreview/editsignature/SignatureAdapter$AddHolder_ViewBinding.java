/*
 * Binds the add entry's container view into the holder's layout_add field. Butterknife's
 * findRequiredView throws when the id is missing from the inflated item layout. unbind does
 * nothing, so the field stays set.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class SignatureAdapter$AddHolder_ViewBinding implements Unbinder {

    @UiThread
    public SignatureAdapter$AddHolder_ViewBinding(SignatureAdapter.AddHolder target, View source) {
        target.layout_add = Utils.castView(Utils.findRequiredView(source, R.id.layout_add, "field 'layout_add'"), R.id.layout_add, "field 'layout_add'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
