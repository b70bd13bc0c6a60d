/*
 * Binds tv_content as an EditText into edtContent and layout_empty as a LinearLayout into
 * layoutEmpty on the given fragment. unbind is empty, so both fields keep pointing at the views
 * after unbinding, and no reference to the fragment is held here.
 */
package com.obrinex.ez.scanner.screens.text_recognition.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import viewbinding.ViewFinder;

public class FragmentTextDetail_ViewBinding implements Unbinder {
    public FragmentTextDetail_ViewBinding(FragmentTextDetail fragmentTextDetail, View view) {
        fragmentTextDetail.edtContent = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_content, "field 'edtContent'"), R.id.tv_content, "field 'edtContent'", EditText.class);
        View layoutEmptyView = ViewFinder.findRequiredView(view, R.id.layout_empty, "field 'layoutEmpty'");
        fragmentTextDetail.layoutEmpty = ViewFinder.castView(layoutEmptyView, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
