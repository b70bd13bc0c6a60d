/*
 * Binds the page fragment's detect layout and crop view by id and casts each to its declared type.
 * findRequiredView and castView throw IllegalStateException naming the field when a view is
 * missing or has the wrong class.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.detect.PolygonView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class BatchEditorPageFragment_ViewBinding implements Unbinder {
    public BatchEditorPageFragment_ViewBinding(BatchEditorPageFragment pageFragment, View source) {
        pageFragment.detectLayout = Utils.castView(Utils.findRequiredView(source, R.id.detect_image_layout, "field 'detectLayout'"), R.id.detect_image_layout, "field 'detectLayout'", LinearLayout.class);
        pageFragment.mCropImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_crop, "field 'mCropImage'"), R.id.iv_crop, "field 'mCropImage'", PolygonView.class);
    }

    @Override
    public void unbind() {
    }
}
