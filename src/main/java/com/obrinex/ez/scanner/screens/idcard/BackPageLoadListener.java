package com.obrinex.ez.scanner.screens.idcard;

import java.io.File;

/** Counts the back page as shown once its processed copy is up or its load has failed. */
public final class BackPageLoadListener extends FrontPageLoadListener {
    public BackPageLoadListener(IdCardActivity activity, File file) {
        super(activity, file);
    }
}
