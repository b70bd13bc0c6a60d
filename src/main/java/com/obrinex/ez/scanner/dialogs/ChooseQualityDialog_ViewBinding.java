package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ChooseQualityDialog_ViewBinding implements Unbinder {
    public ChooseQualityDialog_ViewBinding(ChooseQualityDialog target, View source) {
        RelativeLayout layoutHigh = Utils.castView(Utils.findRequiredView(source, R.id.layout_high, "field 'layoutHigh' and method 'onClick'"), R.id.layout_high, "field 'layoutHigh'", RelativeLayout.class);
        throw null;
    }
}
