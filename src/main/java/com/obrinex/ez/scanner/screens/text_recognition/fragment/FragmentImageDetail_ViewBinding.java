/*
 * Binds img_content from the inflated view into the fragment's imgContent field, and keeps the
 * fragment so that unbind can clear that field later.
 */
package com.obrinex.ez.scanner.screens.text_recognition.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import viewbinding.ViewFinder;

public class FragmentImageDetail_ViewBinding implements Unbinder {
    private FragmentImageDetail target;
    public FragmentImageDetail_ViewBinding(FragmentImageDetail fragmentImageDetail, View view) {
        this.target = fragmentImageDetail;
        fragmentImageDetail.imgContent = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        FragmentImageDetail target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before the field means a second unbind call returns early at the null
        // check.
        this.target = null;
        target.imgContent = null;
    }
}
