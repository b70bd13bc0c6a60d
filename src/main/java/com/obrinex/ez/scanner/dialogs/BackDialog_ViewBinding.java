package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class BackDialog_ViewBinding implements Unbinder {
    public BackDialog_ViewBinding(BackDialog target, View source) {
        TextView contentView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.content, "field 'txtContent'"), R.id.content, "field 'txtContent'", TextView.class);
        throw null;
    }
}
