/*
 * Connects IdCardActivity's view fields to its layout and wires every click on it. Each view is
 * looked up by id with findRequiredView, which throws naming the field or method when the id is
 * missing, then cast to the field's type. layout_next, btn_filter, btn_edit, img_back and
 * btn_retake each get their own listener forwarding to activity.onClick, and the binding keeps
 * those views.
 */
package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class IdCardActivity_ViewBinding implements Unbinder {
    /**
     * Views kept only to hold the click listeners attached in the constructor.
     */
    public final View layoutNextView;
    public final View btnFilterView;
    public final View btnEditView;
    public final View imgBackView;
    public final View btnRetakeView;

    @UiThread
    public IdCardActivity_ViewBinding(final IdCardActivity activity, View source) {
        activity.loadingView = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'"), R.id.loading_view, "field 'loadingView'", LinearLayout.class);
        // The description text names both the field and the onClick method, so a missing view
        // reports each use.
        View view = Utils.findRequiredView(source, R.id.layout_next, "field 'layoutNext' and method 'onClick'");
        activity.layoutNext = Utils.castView(view, R.id.layout_next, "field 'layoutNext'", LinearLayout.class);
        this.layoutNextView = view;
        this.layoutNextView.setOnClickListener(new LayoutNextClickListener(activity));
        View view2 = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClick'");
        activity.btnFilter = Utils.castView(view2, R.id.btn_filter, "field 'btnFilter'", LinearLayout.class);
        this.btnFilterView = view2;
        this.btnFilterView.setOnClickListener(new BtnFilterClickListener(activity));
        View view3 = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        activity.btnEdit = Utils.castView(view3, R.id.btn_edit, "field 'btnEdit'", LinearLayout.class);
        this.btnEditView = view3;
        this.btnEditView.setOnClickListener(new BtnEditClickListener(activity));
        activity.layoutBody = Utils.castView(Utils.findRequiredView(source, R.id.layout_body, "field 'layoutBody'"), R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
        activity.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        activity.imgFontPage = Utils.castView(Utils.findRequiredView(source, R.id.img_font_page, "field 'imgFontPage'"), R.id.img_font_page, "field 'imgFontPage'", ImageView.class);
        activity.imgBackPage = Utils.castView(Utils.findRequiredView(source, R.id.img_back_page, "field 'imgBackPage'"), R.id.img_back_page, "field 'imgBackPage'", ImageView.class);
        // img_back and btn_retake have no activity field; they are looked up only to attach
        // listeners.
        this.imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        this.imgBackView.setOnClickListener(new ImgBackClickListener(activity));
        this.btnRetakeView = Utils.findRequiredView(source, R.id.btn_retake, "method 'onClick'");
        this.btnRetakeView.setOnClickListener(new BtnRetakeClickListener(activity));
    }

    @Override
    public void unbind() {
    }

}
