package com.obrinex.ez.scanner.screens.advance;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.b.d_2;

/**
 * Assigns imgPage from the view with id img_page. The ButterKnife.bind call in
 * PageFragment.onCreateView leads here.
 */
public class PageFragment_ViewBinding implements Unbinder {
    @UiThread
    public PageFragment_ViewBinding(PageFragment pageFragment, View view) {
        View view2 = d_2.c(view, R.id.img_page, "field 'imgPage'");
        pageFragment.imgPage = d_2.b(view2, R.id.img_page, "field 'imgPage'", ImageView.class);
    }
}
