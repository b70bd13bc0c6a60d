/*
 * Binds the feedback screen's views by id and routes both the send text and the back image through
 * debounced listeners to FeedbackActivity.onClick, which tells them apart by view id. Every lookup
 * goes through findRequiredView, so an id missing from the layout fails during binding rather than
 * later as a null field.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.rcvFeedback = Utils.castView(Utils.findRequiredView(source, R.id.rcv_feedback, "field 'rcvFeedback'"), R.id.rcv_feedback, "field 'rcvFeedback'", RecyclerView.class);
        target.edtFeedback = Utils.castView(Utils.findRequiredView(source, R.id.edt_feedback, "field 'edtFeedback'"), R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
        // The send view is both a bound field and a click target, so it is looked up once and used
        // for both.
        View view = Utils.findRequiredView(source, R.id.txt_send_feedback, "field 'txtSendFeedback' and method 'onClick'");
        target.txtSendFeedback = Utils.castView(view, R.id.txt_send_feedback, "field 'txtSendFeedback'", TextView.class);
        sendFeedbackView = view;
        view.setOnClickListener(new SendFeedbackClickListener(target));
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        View view2 = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view2;
        // The back image has no activity field; it only gets the listener.
        view2.setOnClickListener(new BackClickListener(target));
    }

    /**
     * The clickable views are held here, and unbind leaves their listeners in place.
     */
    public final View sendFeedbackView;
    public final View backView;

    @Override
    public void unbind() {
    }
}
