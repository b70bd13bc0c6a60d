package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class BackDialog_ViewBinding implements Unbinder {
    public BackDialog_ViewBinding(BackDialog target, View source) {
        TextView contentView = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'txtContent'"), R.id.content, "field 'txtContent'", TextView.class);
        throw null;
    }
}
