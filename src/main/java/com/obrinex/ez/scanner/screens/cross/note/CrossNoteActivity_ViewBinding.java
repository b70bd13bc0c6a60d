/*
 * Looks up the three clickable views in the inflated CrossNoteActivity layout and gives each its
 * own debounced listener, and every listener forwards to the activity's onClick. findRequiredView
 * fails when an id is absent from the layout. unbind clears the three stored view references.
 */
package com.obrinex.ez.scanner.screens.cross.note;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class CrossNoteActivity_ViewBinding implements Unbinder {
    public View backView;
    public View continueView;
    public View infoView;

    public CrossNoteActivity_ViewBinding(CrossNoteActivity target, View source) {
        View backOutlineProvider;
        View continueOutlineProvider;
        View infoOutlineProvider;

        // The description string names the binding in the failure message if img_back is missing
        // from the layout.
        backOutlineProvider = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = backOutlineProvider;
        // The listener holds the activity, and onClick then branches on this view's id.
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
