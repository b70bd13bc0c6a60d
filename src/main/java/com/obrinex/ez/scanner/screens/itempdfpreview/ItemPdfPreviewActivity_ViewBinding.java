/*
 * Wires the preview screen's views to an ItemPdfPreviewActivity. The constructor looks up each
 * required view under the given root, stores some of them in the activity's fields and attaches a
 * debouncing click listener to the clickable ones. Every listener forwards to the same
 * activity.onClick, so the clicked view is all that tells the controls apart. Construction must
 * happen after the root holds these ids, since any missing id or mismatched type throws.
 */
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

import butterknife.internal.Utils;

public class ItemPdfPreviewActivity_ViewBinding implements Unbinder {

  /**
   * Views that receive a click listener are kept here as well, each set once in the constructor;
   * only some of them are also copied into the activity.
   */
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
    // findRequiredView fails fast with an IllegalStateException quoting the description string.
    // The found view is then searched by its own id, which matches itself, and cast to the field's
    // type.
    target.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.txtPage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
    // The description names both the field and the method, so an error message for this view
    // mentions both uses.
    loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView' and method 'onClick'");
    target.loadingView = loadingView;
    // ButterKnife's debouncing listeners share one gate, so after one accepted click any other
    // such click is dropped until the next frame.
    loadingView.setOnClickListener(new LoadingViewClickListener(target));
    target.layoutAds = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    target.imgPro = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_pro, "field 'imgPro'"), R.id.img_pro, "field 'imgPro'", ImageView.class);
    previousPageButton = Utils.findRequiredView(source, R.id.btn_back_page, "field 'btnPre' and method 'onClick'");
    target.btnPre = previousPageButton;
    previousPageButton.setOnClickListener(new PreviousPageClickListener(target));
    nextPageButton = Utils.findRequiredView(source, R.id.btn_next_page, "field 'btnNextPage' and method 'onClick'");
    target.btnNextPage = nextPageButton;
    nextPageButton.setOnClickListener(new NextPageClickListener(target));
    target.txtPageTop = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.txt_page_top, "field 'txtPageTop'"), R.id.txt_page_top, "field 'txtPageTop'", TextView.class);
    target.imgPremiumExtract = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_premium_extract, "field 'imgPremiumExtract'"), R.id.img_premium_extract, "field 'imgPremiumExtract'", ImageView.class);
    layoutNormalView = Utils.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
    // For the two promo layouts the activity receives the ConstraintLayout cast while the listener
    // goes on the uncast view, and both refer to the same view.
    target.layoutNormal = Utils.findRequiredViewAsType(layoutNormalView, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
    layoutNormalView.setOnClickListener(new NormalClickListener(target));
    layoutSaleView = Utils.findRequiredView(source, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
    target.layoutSale = Utils.findRequiredViewAsType(layoutSaleView, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
    layoutSaleView.setOnClickListener(new SaleClickListener(target));
    target.txtBlackFriday = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
    target.txtEnjoyAll = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
    // From here on the views are bound only for clicks: the activity gets no field for them, and
    // only this binding keeps a reference.
    deleteButton = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteButton.setOnClickListener(new DeleteClickListener(target));
    cropButton = Utils.findRequiredView(source, R.id.btn_crop, "method 'onClick'");
    cropButton.setOnClickListener(new CropClickListener(target));
    signatureButton = Utils.findRequiredView(source, R.id.btn_signature, "method 'onClick'");
    signatureButton.setOnClickListener(new SignatureClickListener(target));
    filterButton = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
    filterButton.setOnClickListener(new FilterClickListener(target));
    shareButton = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    shareButton.setOnClickListener(new ShareClickListener(target));
    backButton = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backButton.setOnClickListener(new BackClickListener(target));
    previewPdfLayout = Utils.findRequiredView(source, R.id.layout_preview_pdf, "method 'onClick'");
    previewPdfLayout.setOnClickListener(new PreviewPdfClickListener(target));
    extractButton = Utils.findRequiredView(source, R.id.btn_extract, "method 'onClick'");
    // Extract is wired last, and reordering these lookups only changes which missing view is
    // reported first.
    extractButton.setOnClickListener(new ExtractClickListener(target));
  }

  @Override
  public void unbind() {
  }

}
