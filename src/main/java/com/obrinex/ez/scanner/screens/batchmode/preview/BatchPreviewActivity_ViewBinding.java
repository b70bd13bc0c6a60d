/*
 * Finds each required child of the batch preview layout in the given root view, casts it to the
 * declared widget type and stores it on the BatchPreviewActivity. Six of these views (back page,
 * next page, normal, sale, back image and next layout) also get a debounced listener, and each
 * listener forwards to the activity's single onViewClicked. All the work is done in the
 * constructor, so the target's fields are filled and its clicks wired as soon as the binding is
 * built. The binding also keeps its own references to those six clickable views.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.screens.batchmode.preview.BackPageClickListener;
import com.obrinex.ez.scanner.screens.batchmode.preview.NextPageClickListener;
import com.obrinex.ez.scanner.screens.batchmode.preview.LayoutNormalClickListener;
import com.obrinex.ez.scanner.screens.batchmode.preview.LayoutSaleClickListener;
import com.obrinex.ez.scanner.screens.batchmode.preview.ImgBackClickListener;
import com.obrinex.ez.scanner.screens.batchmode.preview.LayoutNextClickListener;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import butterknife.internal.Utils;

public class BatchPreviewActivity_ViewBinding implements Unbinder {

    /**
     * These four fields hold the uncast views that received click listeners; the activity holds
     * its own typed references to the same views.
     */
    public final View btnPre;
    public final View btnNextPage;
    public final View layoutNormal;
    public final View layoutSale;

    /**
     * Must run on the UI thread, with source as an inflated root that holds every id below.
     * Utils.findRequiredView throws on a missing id and Utils.castView throws on a wrong widget
     * type, so a layout change breaks binding here at once.
     */
    @UiThread
    public BatchPreviewActivity_ViewBinding(BatchPreviewActivity target, View source) {
        // The quoted text is used only in the exception message, to name the field when the lookup
        // or the cast fails.
        target.rcvListImagePreview = Utils.castView(Utils.findRequiredView(source, R.id.rcvListImagePreview, "field 'rcvListImagePreview'"), R.id.rcvListImagePreview, "field 'rcvListImagePreview'", RecyclerView.class);
        target.vpImagePreview = Utils.castView(Utils.findRequiredView(source, R.id.vpImagePreview, "field 'vpImagePreview'"), R.id.vpImagePreview, "field 'vpImagePreview'", ViewPager2.class);
        target.txtPage = Utils.castView(Utils.findRequiredView(source, R.id.txtPage, "field 'txtPage'"), R.id.txtPage, "field 'txtPage'", TextView.class);
        // One local is reused for each clickable lookup so that the same found instance is both
        // stored and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_back_page, "field 'btnPre' and method 'onViewClicked'");
        target.btnPre = view;
        btnPre = view;
        // The listener holds the activity and passes it this view, so onViewClicked can tell which
        // button was pressed.
        view.setOnClickListener(new BackPageClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_next_page, "field 'btnNextPage' and method 'onViewClicked'");
        target.btnNextPage = view;
        btnNextPage = view;
        view.setOnClickListener(new NextPageClickListener(target));
        // The ads container is bound for the activity to use, but it gets no click listener.
        target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal' and method 'onViewClicked'");
        // The activity field gets the ConstraintLayout cast, while the binding's own field below
        // keeps the plain View.
        target.layoutNormal = Utils.castView(view, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
        layoutNormal = view;
        view.setOnClickListener(new LayoutNormalClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_sale, "field 'layoutSale' and method 'onViewClicked'");
        target.layoutSale = Utils.castView(view, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
        layoutSale = view;
        view.setOnClickListener(new LayoutSaleClickListener(target));
        // The two sale texts are bound only as fields, without listeners.
        target.txtBlackFriday = Utils.castView(Utils.findRequiredView(source, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
        target.txtEnjoyAll = Utils.castView(Utils.findRequiredView(source, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);

        // img_back and layout_next have no field on the activity; they are looked up only so that
        // their clicks reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        imgBackView.setOnClickListener(new ImgBackClickListener(target));

        view = Utils.findRequiredView(source, R.id.layout_next, "method 'onViewClicked'");
        layoutNextView = view;
        layoutNextView.setOnClickListener(new LayoutNextClickListener(target));
    }

    public final View imgBackView;
    public final View layoutNextView;

    @Override
    public void unbind() {
    }
}
