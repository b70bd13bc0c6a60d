/*
 * Wires IapYearActivity's views and click handlers from an inflated layout. The constructor looks
 * up each required view in source by id, casts it to the field's type and writes it into target.
 * The continue button and close icon are also kept in this object's fields and given
 * BuyClickListener and CloseClickListener, which call onBuyIAP and onClose on target.
 */
package com.obrinex.ez.scanner.screens.iap.year;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class IapYearActivity_ViewBinding implements Unbinder {
    public final View btnContinueView;
    public final View imgCloseView;

    @UiThread
    public IapYearActivity_ViewBinding(IapYearActivity target, View source) {
        // findRequiredView throws when the id is absent from source; the quoted description names
        // the field in that error message.
        target.imgTop = Utils.castView(Utils.findRequiredView(source, R.id.img_top, "field 'imgTop'"), R.id.img_top, "field 'imgTop'", ImageView.class);
        target.tvGetFull = Utils.castView(Utils.findRequiredView(source, R.id.tv_get_full, "field 'tvGetFull'"), R.id.tv_get_full, "field 'tvGetFull'", TextView.class);
        target.rcvItem = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item, "field 'rcvItem'"), R.id.rcv_item, "field 'rcvItem'", RecyclerView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        // layoutTop is declared as a plain View, so no cast is needed.
        target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onBuyIAP'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", RelativeLayout.class);
        btnContinueView = view;
        btnContinueView.setOnClickListener(new BuyClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClose'");
        target.imgClose = Utils.castView(view2, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view2;
        imgCloseView.setOnClickListener(new CloseClickListener(target));
        target.txtPolicy = Utils.castView(Utils.findRequiredView(source, R.id.txt_policy, "field 'txtPolicy'"), R.id.txt_policy, "field 'txtPolicy'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
