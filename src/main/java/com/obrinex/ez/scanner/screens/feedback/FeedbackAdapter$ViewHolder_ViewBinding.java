/*
 * Binds a feedback row's text and checkbox, and makes a tap anywhere on the row layout call the
 * holder's onClick through a debounced ItemClickListener. Each lookup uses findRequiredView, so a
 * row layout missing one of these ids fails during binding.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder target, View source) {
        target.txtFeedback = Utils.castView(Utils.findRequiredView(source, R.id.txt_content_feed_back, "field 'txtFeedback'"),R.id.txt_content_feed_back, "field 'txtFeedback'", TextView.class);
        target.ckbSelected = Utils.castView(Utils.findRequiredView(source, R.id.ckb_selected, "field 'ckbSelected'"), R.id.ckb_selected, "field 'ckbSelected'", CheckBox.class);
        // The whole row container is the click target, and it is kept here only for its listener.
        layoutItemView = Utils.findRequiredView(source, R.id.layout_item, "method 'onClick'");
        layoutItemView.setOnClickListener(new ItemClickListener(target));
    }

    public final View layoutItemView;

    @Override
    public void unbind() {
    }
}
