/*
 * Wires the main fragment's inflated layout to that fragment: the constructor looks up each view
 * by resource ID under the given root view, casts it where a typed field is wanted, and writes it
 * straight into the fragment's fields. Eleven of the views also get a click listener, and every
 * one of those listeners forwards to the same fragment.onClick(view), so the fragment must tell
 * the sources apart by the view it receives. Raw references to the clickable views are also kept
 * in this object's final fields. The constructor can only run once the layout holding these IDs
 * exists, and it fills the fragment as a side effect.
 */
package com.obrinex.ez.scanner.screens.fragments.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * One field per view that gets a listener; nine of these hold the same objects that are also
   * stored in the fragment, while viewBtnCancel and viewTxtEnableAccess are kept only here.
   */
  public final View viewIcMenu;
  public final View viewImgBack;
  public final View viewImgSelectAll;
  public final View viewLayoutDelete;
  public final View viewLayoutMove;
  public final View viewLayoutSavePdf;
  public final View viewLayoutSharePdf;
  public final View viewLayoutCreateNewFile;
  public final View viewLayoutFreeTrial;
  public final View viewBtnCancel;
  public final View viewTxtEnableAccess;

  /**
   * The fragment receives the found views, and view is the root searched for every ID below, so
   * the bound layout has to contain all of them.
   */
  public MainFragment_ViewBinding(final MainFragment fragment, View view) {
    // For views with both a field and a listener, the view is found once, cast for the typed
    // fragment field, then kept uncast for the listener; the text argument names the field and the
    // method being bound.
    View view2 = ViewFinder.findRequiredView(view, R.id.ic_menu, "field 'icMenu' and method 'onClick'");
    fragment.icMenu = ViewFinder.castView(view2, R.id.ic_menu, "field 'icMenu'", ImageView.class);
    viewIcMenu = view2;
    // The listener holds the fragment, so a tap on ic_menu reaches fragment.onClick with this view
    // as its argument.
    viewIcMenu.setOnClickListener(new IcMenuClickListener(fragment));
    // Views with a field but no listener are found and cast in one nested call, and only the typed
    // result is kept.
    fragment.appBar =
        ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.app_bar, "field 'appBar'"),
            R.id.app_bar, "field 'appBar'", RelativeLayout.class);
    fragment.containerBody =
        ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.container_body, "field 'containerBody'"),
            R.id.container_body, "field 'containerBody'", RelativeLayout.class);
    fragment.searchView =
        ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.searchView, "field 'searchView'"),
            R.id.searchView, "field 'searchView'", SearchView.class);
    fragment.txtTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_title, "field 'txtTitle'"),
        R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Same find, cast, keep and attach sequence as for ic_menu, here for the back button.
    View view4 = ViewFinder.findRequiredView(view, R.id.img_back, "field 'imgBack' and method 'onClick'");
    fragment.imgBack = ViewFinder.castView(view4, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view4;
    viewImgBack.setOnClickListener(new ImgBackClickListener(fragment));
    fragment.layoutNoneSelect =
        ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layout_none_select, "field 'layoutNoneSelect'"),
            R.id.layout_none_select, "field 'layoutNoneSelect'", RelativeLayout.class);
    fragment.layoutSelect =
        ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layout_select, "field 'layoutSelect'"),
            R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class);
    fragment.txtNumberSelect = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.txt_number_select, "field 'txtNumberSelect'"),
        R.id.txt_number_select, "field 'txtNumberSelect'", TextView.class);
    fragment.rcvFile = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rcv_file, "field 'rcvFile'"),
        R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
    fragment.imgMove = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_move, "field 'imgMove'"),
        R.id.img_move, "field 'imgMove'", ImageView.class);
    fragment.imgDelete = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"),
        R.id.img_delete, "field 'imgDelete'", ImageView.class);
    fragment.imgSharePdf = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.img_share_pdf, "field 'imgSharePdf'"),
        R.id.img_share_pdf, "field 'imgSharePdf'", ImageView.class);
    fragment.imgSavePdf = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.img_save_pdf, "field 'imgSavePdf'"),
        R.id.img_save_pdf, "field 'imgSavePdf'", ImageView.class);
    fragment.rcvSearchDocument =
        ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rcv_search_document, "field 'rcvSearchDocument'"),
            R.id.rcv_search_document, "field 'rcvSearchDocument'", RecyclerView.class);
    // layout_no_files and layoutBottomSelect are stored as plain View, so no cast is applied to
    // them.
    fragment.layout_no_files =
        ViewFinder.findRequiredView(view, R.id.layout_no_files, "field 'layout_no_files'");
    fragment.layoutBottomSelect =
        ViewFinder.findRequiredView(view, R.id.layout_bottom_select, "field 'layoutBottomSelect'");
    fragment.txtMove = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_move, "field 'txtMove'"),
        R.id.txt_move, "field 'txtMove'", TextView.class);
    fragment.txtDelete = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_delete, "field 'txtDelete'"),
        R.id.txt_delete, "field 'txtDelete'", TextView.class);
    fragment.txtSavePdf = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.txt_save_pdf, "field 'txtSavePdf'"),
        R.id.txt_save_pdf, "field 'txtSavePdf'", TextView.class);
    fragment.txtSharePdf = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.txt_share_pdf, "field 'txtSharePdf'"),
        R.id.txt_share_pdf, "field 'txtSharePdf'", TextView.class);
    // Select-all follows the same sequence; its label txtSelectAll just below gets no listener of
    // its own.
    View view6 = ViewFinder.findRequiredView(view, R.id.img_select_all, "field 'imgSelectAll' and method 'onClick'");
    fragment.imgSelectAll = ViewFinder.castView(view6, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    viewImgSelectAll = view6;
    viewImgSelectAll.setOnClickListener(new ImgSelectAllClickListener(fragment));
    fragment.txtSelectAll = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.txt_select_all, "field 'txtSelectAll'"),
        R.id.txt_select_all, "field 'txtSelectAll'", TextView.class);
    fragment.txtClaim3day = ViewFinder.castView(
        ViewFinder.findRequiredView(view, R.id.txt_claim_3day, "field 'txtClaim3day'"),
        R.id.txt_claim_3day, "field 'txtClaim3day'", TextView.class);
    fragment.imgAddPdf = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_add_pdf, "field 'imgAddPdf'"),
        R.id.img_add_pdf, "field 'imgAddPdf'", ImageView.class);
    // The chained assignment stores one plain View in both the fragment field and this object's
    // field before the listener is attached; the same pattern repeats for move, save, share,
    // create and free trial.
    viewLayoutDelete = fragment.layoutDelete =
        ViewFinder.findRequiredView(view, R.id.layout_delete, "field 'layoutDelete' and method 'onClick'");
    viewLayoutDelete.setOnClickListener(new LayoutDeleteClickListener(fragment));
    viewLayoutMove = fragment.layoutMove =
        ViewFinder.findRequiredView(view, R.id.layout_move, "field 'layoutMove' and method 'onClick'");
    viewLayoutMove.setOnClickListener(new LayoutMoveClickListener(fragment));
    viewLayoutSavePdf = fragment.layoutSavePdf =
        ViewFinder.findRequiredView(view, R.id.layout_save_pdf, "field 'layoutSavePdf' and method 'onClick'");
    viewLayoutSavePdf.setOnClickListener(new LayoutSavePdfClickListener(fragment));
    viewLayoutSharePdf = fragment.layoutSharePdf =
        ViewFinder.findRequiredView(view, R.id.layout_share_pdf, "field 'layoutSharePdf' and method 'onClick'");
    viewLayoutSharePdf.setOnClickListener(new LayoutSharePdfClickListener(fragment));
    viewLayoutCreateNewFile = fragment.layoutCreateNewFile =
        ViewFinder.findRequiredView(view, R.id.layout_create_new_file, "field 'layoutCreateNewFile' and method 'onClick'");
    viewLayoutCreateNewFile.setOnClickListener(new LayoutCreateNewFileClickListener(fragment));
    // loadingView and viewLineFull are plain views with no listener and no cast.
    fragment.loadingView = ViewFinder.findRequiredView(view, R.id.loading_view, "field 'loadingView'");
    fragment.viewLineFull = ViewFinder.findRequiredView(view, R.id.view_line_full, "field 'viewLineFull'");
    viewLayoutFreeTrial = fragment.layout_free_trial =
        ViewFinder.findRequiredView(view, R.id.layout_free_trial, "field 'layout_free_trial' and method 'onClick'");
    viewLayoutFreeTrial.setOnClickListener(new LayoutFreeTrialClickListener(fragment));
    fragment.layout_banner_iap = ViewFinder.findRequiredView(view, R.id.layout_banner_iap, "field 'layout_banner_iap'");
    // btn_cancel and txt_enable_access are looked up only to receive listeners; the fragment gets
    // no field for them and learns of them only through onClick.
    viewBtnCancel = ViewFinder.findRequiredView(view, R.id.btn_cancel, "method 'onClick'");
    viewBtnCancel.setOnClickListener(new BtnCancelClickListener(fragment));
    viewTxtEnableAccess = ViewFinder.findRequiredView(view, R.id.txt_enable_access, "method 'onClick'");
    viewTxtEnableAccess.setOnClickListener(new TxtEnableAccessClickListener(fragment));
  }

  @Override
  public final void unbind() {
  }
}
