package com.obrinex.ez.scanner.screens.idcard;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import cardpreview.FrontPageTarget;

/** The back page, decoded from its original path, goes into the back image. */
public final class BackPageTarget extends FrontPageTarget {
    public BackPageTarget(IdCardActivity activity) {
        super(activity);
    }

    @Override
    public int imageId() {
        return R.id.img_back_page;
    }
}
