/*
 * Wires a SaveTextRecognitionDialog to its inflated view. The tv_path, tv_open and tv_share views
 * are looked up by id, and each gets its own listener class. tv_path is also cast to TextView and
 * stored in the dialog's tvPath field. All three listeners forward to the same
 * dialog.onClick(view), so the dialog tells the clicks apart by the view it receives.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import viewbinding.ViewFinder;

public class SaveTextRecognitionDialog_ViewBinding implements Unbinder {
    public final View viewTvPath;
    public final View viewTvOpen;
    public final View viewTvShare;

    public SaveTextRecognitionDialog_ViewBinding(SaveTextRecognitionDialog saveTextRecognitionDialog, View view) {
        View pathView = ViewFinder.findRequiredView(view, R.id.tv_path, "field 'tvPath' and method 'onClick'");
        saveTextRecognitionDialog.tvPath = ViewFinder.castView(pathView, R.id.tv_path, "field 'tvPath'", TextView.class);
        this.viewTvPath = pathView;
        pathView.setOnClickListener(new TvPathClickListener(saveTextRecognitionDialog));

        this.viewTvOpen = ViewFinder.findRequiredView(view, R.id.tv_open, "method 'onClick'");
        this.viewTvOpen.setOnClickListener(new TvOpenClickListener(saveTextRecognitionDialog));

        this.viewTvShare = ViewFinder.findRequiredView(view, R.id.tv_share, "method 'onClick'");
        this.viewTvShare.setOnClickListener(new TvShareClickListener(saveTextRecognitionDialog));
    }

    @Override
    public void unbind() {
        // unbind only detaches the three click listeners, and dialog.tvPath keeps its reference to
        // the view.
        this.viewTvPath.setOnClickListener(null);
        this.viewTvOpen.setOnClickListener(null);
        this.viewTvShare.setOnClickListener(null);
    }
}
