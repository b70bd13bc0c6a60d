package com.obrinex.ez.scanner.screens.itempdfpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.d_2;

/**
 * Holds every view that gets a click listener, so each one stays reachable after the constructor
 * returns.
 */
public class ItemPdfPreviewActivity_ViewBinding implements Unbinder {

  public final View loadingView;

  public final View previousPageButton;

  public final View nextPageButton;

  public final View layoutNormalView;

  public final View layoutSaleView;

  public final View deleteButton;

  public final View cropButton;

  public final View signatureButton;

  public final View filterButton;

  public final View shareButton;

  public final View backButton;

  public final View previewPdfLayout;

  public final View extractButton;


  @UiThread
  public ItemPdfPreviewActivity_ViewBinding(ItemPdfPreviewActivity target, View source) {
    target.viewPager = d_2.b(d_2.c(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.txtPage = d_2.b(d_2.c(source, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
    // loadingView, btnPre, btnNextPage, layoutNormal and layoutSale are both stored on the
    // activity and clickable. The views from btn_delete onward are click-only, and the activity
    // has no field for them.
    loadingView = d_2.c(source, R.id.loading_view, "field 'loadingView' and method 'onClick'");
    target.loadingView = loadingView;
    // Every listener wraps the same activity and calls its single onClick. That one method serves
    // every view here and gets the clicked view as its argument.
    loadingView.setOnClickListener(new LoadingViewClickListener(target));
    target.layoutAds = d_2.b(d_2.c(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    target.imgPro = d_2.b(d_2.c(source, R.id.img_pro, "field 'imgPro'"), R.id.img_pro, "field 'imgPro'", ImageView.class);
    previousPageButton = d_2.c(source, R.id.btn_back_page, "field 'btnPre' and method 'onClick'");
    target.btnPre = previousPageButton;
    previousPageButton.setOnClickListener(new PreviousPageClickListener(target));
    nextPageButton = d_2.c(source, R.id.btn_next_page, "field 'btnNextPage' and method 'onClick'");
    target.btnNextPage = nextPageButton;
    nextPageButton.setOnClickListener(new NextPageClickListener(target));
    target.txtPageTop = d_2.b(d_2.c(source, R.id.txt_page_top, "field 'txtPageTop'"), R.id.txt_page_top, "field 'txtPageTop'", TextView.class);
    target.imgPremiumExtract = d_2.b(d_2.c(source, R.id.img_premium_extract, "field 'imgPremiumExtract'"), R.id.img_premium_extract, "field 'imgPremiumExtract'", ImageView.class);
    layoutNormalView = d_2.c(source, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
    // The same view object backs the typed layoutNormal field and the click listener.
    target.layoutNormal = d_2.b(layoutNormalView, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
    layoutNormalView.setOnClickListener(new NormalClickListener(target));
    layoutSaleView = d_2.c(source, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
    // As with layoutNormal, one view serves both the typed field and the listener.
    target.layoutSale = d_2.b(layoutSaleView, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
    layoutSaleView.setOnClickListener(new SaleClickListener(target));
    target.txtBlackFriday = d_2.b(d_2.c(source, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
    target.txtEnjoyAll = d_2.b(d_2.c(source, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
    deleteButton = d_2.c(source, R.id.btn_delete, "method 'onClick'");
    deleteButton.setOnClickListener(new DeleteClickListener(target));
    cropButton = d_2.c(source, R.id.btn_crop, "method 'onClick'");
    cropButton.setOnClickListener(new CropClickListener(target));
    signatureButton = d_2.c(source, R.id.btn_signature, "method 'onClick'");
    signatureButton.setOnClickListener(new SignatureClickListener(target));
    filterButton = d_2.c(source, R.id.btn_filter, "method 'onClick'");
    filterButton.setOnClickListener(new FilterClickListener(target));
    shareButton = d_2.c(source, R.id.btn_share, "method 'onClick'");
    shareButton.setOnClickListener(new ShareClickListener(target));
    backButton = d_2.c(source, R.id.btn_back, "method 'onClick'");
    backButton.setOnClickListener(new BackClickListener(target));
    previewPdfLayout = d_2.c(source, R.id.layout_preview_pdf, "method 'onClick'");
    previewPdfLayout.setOnClickListener(new PreviewPdfClickListener(target));
    extractButton = d_2.c(source, R.id.btn_extract, "method 'onClick'");
    extractButton.setOnClickListener(new ExtractClickListener(target));
  }

}
