/*
 * Finds the img_page view under the fragment's root and assigns it to imgPage as an ImageView.
 * findRequiredView throws if the id is absent, and castView throws if the view is not an
 * ImageView.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class PageFragment_ViewBinding implements Unbinder {
    @UiThread
    public PageFragment_ViewBinding(PageFragment pageFragment, View view) {
        View view2 = Utils.findRequiredView(view, R.id.img_page, "field 'imgPage'");
        pageFragment.imgPage = Utils.castView(view2, R.id.img_page, "field 'imgPage'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
