/*
 * Connects AddSignatureActivity to its inflated layout by looking up each view by id, checking its
 * type and storing it in the activity's fields. It also attaches debounced listeners to four
 * clickable views. All four listeners call the activity's single onClick(View), so that method
 * must branch on the view it receives. The clickable views are also kept in this object's fields.
 */
package com.obrinex.ez.scanner.screens.signature;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

import butterknife.internal.Utils;

public class AddSignatureActivity_ViewBinding implements Unbinder {

    public final View txtNextView;
    public final View layoutProgressView;
    public final View imgBackView;
    public final View layoutClearView;

    public AddSignatureActivity_ViewBinding(AddSignatureActivity addSignatureActivity, View view) {

        // Each findRequiredView throws IllegalStateException naming the field if the id is
        // missing, and castView throws the same way if the view has another type. The layout must
        // therefore match these ids and classes.
        addSignatureActivity.rcvColor = Utils.castView(Utils.findRequiredView(view, R.id.rcvColor, "field 'rcvColor'"), R.id.rcvColor, "field 'rcvColor'", RecyclerView.class);
        addSignatureActivity.signature_pad = Utils.castView(Utils.findRequiredView(view, R.id.signature_pad, "field 'signature_pad'"), R.id.signature_pad, "field 'signature_pad'", SignaturePad.class);
        addSignatureActivity.lottie_signing = Utils.castView(Utils.findRequiredView(view, R.id.lottie_signing, "field 'lottie_signing'"), R.id.lottie_signing, "field 'lottie_signing'", LottieAnimationView.class);
        // This view is both a field and a click target, so it is fetched once and reused for both.
        View txtNext = Utils.findRequiredView(view, R.id.txt_next, "field 'txt_next' and method 'onClick'");
        addSignatureActivity.txt_next = Utils.castView(txtNext, R.id.txt_next, "field 'txt_next'", TextView.class);
        this.txtNextView = txtNext;
        txtNext.setOnClickListener(new AddSignatureActivity_ViewBinding$TxtNextClickListener(addSignatureActivity));
        addSignatureActivity.layout_guide = Utils.castView(Utils.findRequiredView(view, R.id.layout_guide, "field 'layout_guide'"), R.id.layout_guide, "field 'layout_guide'", ConstraintLayout.class);
        View layoutProgress = Utils.findRequiredView(view, R.id.layout_progress, "field 'layout_progress' and method 'onClick'");
        addSignatureActivity.layout_progress = Utils.castView(layoutProgress, R.id.layout_progress, "field 'layout_progress'", RelativeLayout.class);
        this.layoutProgressView = layoutProgress;
        layoutProgress.setOnClickListener(new AddSignatureActivity_ViewBinding$ProgressClickListener(addSignatureActivity));

        // The back image and the clear layout get click listeners only; the activity has no fields
        // for them.
        imgBackView = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        imgBackView.setOnClickListener(new AddSignatureActivity_ViewBinding$BackClickListener(addSignatureActivity));

        layoutClearView = Utils.findRequiredView(view, R.id.layoutClear, "method 'onClick'");
        layoutClearView.setOnClickListener(new AddSignatureActivity_ViewBinding$ClearClickListener(addSignatureActivity));
    }

    @Override
    public void unbind() {
    }
}
