/*
 * Binds the single required image view of one full-size pager page to its PagerHolder. A missing
 * img_preview id, or a view that is not an ImageView, makes Utils throw when the holder is built.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import butterknife.internal.Utils;

public class ViewPagerAdapter$PagerHolder_ViewBinding implements Unbinder {

    @UiThread
    public ViewPagerAdapter$PagerHolder_ViewBinding(ViewPagerAdapter.PagerHolder target, View source) {
        target.imgPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
