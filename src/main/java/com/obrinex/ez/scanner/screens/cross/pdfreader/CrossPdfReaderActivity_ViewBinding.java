/*
 * Finds the three clickable views in the inflated CrossPdfReaderActivity layout, assigns the back
 * view to the activity's imgBack field, and gives each view a debounced listener that calls the
 * activity's onClick. Utils.findRequiredView and castView fail with the given description when an
 * id is missing or the view has another type. unbind clears the three stored references.
 */
package com.obrinex.ez.scanner.screens.cross.pdfreader;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class CrossPdfReaderActivity_ViewBinding implements Unbinder {
    public View backView;
    public View continueView;
    public View infoView;

    public CrossPdfReaderActivity_ViewBinding(CrossPdfReaderActivity target, View source) {
        View backOutlineProvider;
        View continueOutlineProvider;
        View infoOutlineProvider;

        backOutlineProvider = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        // castView checks that img_back really is an ImageView before it is placed in
        // target.imgBack.
        target.imgBack = Utils.castView(backOutlineProvider, R.id.img_back, "field 'imgBack'", ImageView.class);
        backView = backOutlineProvider;
        // The same back view also receives the click listener, so it serves as both field and
        // click source.
        backOutlineProvider.setOnClickListener(new BackClickListener(target));

        continueOutlineProvider = Utils.findRequiredView(source, R.id.layout_continue, "method 'onClick'");
        continueView = continueOutlineProvider;
        continueOutlineProvider.setOnClickListener(new ContinueClickListener(target));

        infoOutlineProvider = Utils.findRequiredView(source, R.id.img_infomation, "method 'onClick'");
        infoView = infoOutlineProvider;
        infoOutlineProvider.setOnClickListener(new InfoClickListener(target));
    }

    @Override
    public void unbind() {
        backView = null;
        continueView = null;
        infoView = null;
    }
}
