/*
 * Binds FragmentChoosePageExtract's annotated fields to views in the inflated layout and wires up
 * its click targets. Each lookup passes the layout id plus a description naming the field or
 * method, and castView converts the found view to the field's type. The three clickable views,
 * layout_normal, layout_sale and btn_back, each get a listener that forwards to the fragment's
 * onClick. They are also kept in final fields so that unbind can detach those listeners later.
 */
package com.obrinex.ez.scanner.screens.success.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class FragmentChoosePageExtract_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the clickable views.
     */
    public final View layoutNormalView;
    public final View layoutSaleView;
    public final View backView;

    public FragmentChoosePageExtract_ViewBinding(FragmentChoosePageExtract target, View source) {
        target.rcvImage = ViewFinder.castView(ViewFinder.findView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.layoutAds = ViewFinder.castView(ViewFinder.findView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);

        View view = ViewFinder.findView(source, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
        target.layoutNormal = ViewFinder.castView(view, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
        this.layoutNormalView = view;
        view.setOnClickListener(new ExtractNormalClickListener(target));

        View view1 = ViewFinder.findView(source, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
        target.layoutSale = ViewFinder.castView(view1, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
        this.layoutSaleView = view1;
        view1.setOnClickListener(new ExtractSaleClickListener(target));

        target.txtBlackFriday = ViewFinder.castView(ViewFinder.findView(source, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
        target.txtEnjoyAll = ViewFinder.castView(ViewFinder.findView(source, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
        // btn_back has no matching field on the fragment, so it is looked up only to attach its
        // listener.
        View view2 = ViewFinder.findView(source, R.id.btn_back, "method 'onClick'");
        this.backView = view2;
        view2.setOnClickListener(new ExtractBackClickListener(target));
    }

    @Override
    public void unbind() {
        // Only the listeners are cleared; fragment fields such as rcvImage and layoutAds still
        // hold their views after unbind.
        layoutNormalView.setOnClickListener(null);
        layoutSaleView.setOnClickListener(null);
        backView.setOnClickListener(null);
    }
}
