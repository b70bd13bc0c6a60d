/*
 * Background task that the fragment starts on a new thread after the document loads; run reads the
 * fragment's images list and the default page index.
 */
package com.obrinex.ez.scanner.screens.success.fragment;

import com.obrinex.ez.scanner.model.Image;

import java.util.List;

public final class PageLoader implements Runnable {
    public final FragmentChoosePageExtract fragment;

    public PageLoader(FragmentChoosePageExtract fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int index = FragmentChoosePageExtract.DEFAULT_INDEX;
        List<Image> images = fragment.images;
        // Always ends with a NullPointerException.
        throw null;
    }
}
