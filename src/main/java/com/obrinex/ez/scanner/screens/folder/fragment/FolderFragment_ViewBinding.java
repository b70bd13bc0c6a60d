/*
 * Looks up the fragment's views inside a layout root, stores them in the fragment's fields, and
 * routes taps on eight of them to the fragment's single onClick handler. The constructor does all
 * the binding at once. The eight clickable views are also kept in this object's final fields,
 * because unbind needs them to remove the listeners after the fragment's own fields have been
 * cleared. Construction must therefore come before unbind, and both rely on the layout holding
 * every listed id.
 */
package com.obrinex.ez.scanner.screens.folder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

/**
 * Implements Unbinder so the fragment can release all its bound views through one call when its
 * view is torn down.
 */
public class FolderFragment_ViewBinding implements Unbinder {
  /**
   * Each of these holds one view that got a click listener, so unbind can still reach it after the
   * matching fragment field has been set to null.
   */
  public final View viewImgBack;
  public final View viewIcMoreFolder;
  public final View viewImgTick;
  public final View viewTxtNumberSelect;
  public final View viewLayoutCreateNewFile;
  public final View viewImgSelectAll;
  public final View viewLayoutNormal;
  public final View viewLayoutSale;
  private FolderFragment target;

  /**
   * Every lookup is required. If the layout lacks an id, or a view is not of the class it is cast
   * to, ButterKnife throws and binding stops partway, leaving the earlier fields already set.
   */
  public FolderFragment_ViewBinding(final FolderFragment target, View source) {
    this.target = target;
    View view;
    // The description string only feeds the error message, naming the field and method if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops taps that arrive before it has re-enabled itself after the
    // previous one, so a rapid double tap reaches onClick once. onClick receives the tapped view
    // and must tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without the onClick part get a field only, with no listener and no entry for
    // unbind.
    target.txtNameFolder = Utils.castView(Utils.findRequiredView(source, R.id.txt_name_folder, "field 'txtNameFolder'"), R.id.txt_name_folder, "field 'txtNameFolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_more_folder, "field 'icMoreFolder' and method 'onClick'");
    target.icMoreFolder = Utils.castView(view, R.id.ic_more_folder, "field 'icMoreFolder'", ImageView.class);
    viewIcMoreFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAppBar = Utils.castView(Utils.findRequiredView(source, R.id.layout_app_bar, "field 'layoutAppBar'"), R.id.layout_app_bar, "field 'layoutAppBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tick, "field 'imgTick' and method 'onClick'");
    target.imgTick = Utils.castView(view, R.id.img_tick, "field 'imgTick'", ImageView.class);
    viewImgTick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The counter text is clickable too, so a tap on it goes through the same onClick as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.txt_number_select, "field 'txtNumberSelect' and method 'onClick'");
    target.txtNumberSelect = Utils.castView(view, R.id.txt_number_select, "field 'txtNumberSelect'", TextView.class);
    viewTxtNumberSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSelect = Utils.castView(Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'"), R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class);
    target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", RelativeLayout.class);
    target.rcvFile = Utils.castView(Utils.findRequiredView(source, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
    target.imgAddPdf = Utils.castView(Utils.findRequiredView(source, R.id.img_add_pdf, "field 'imgAddPdf'"), R.id.img_add_pdf, "field 'imgAddPdf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_create_new_file, "field 'layoutCreateNewFile' and method 'onClick'");
    // Stored as a plain View with no cast, so any view class in the layout fits this field.
    target.layoutCreateNewFile = view;
    viewLayoutCreateNewFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSelectAll = Utils.castView(Utils.findRequiredView(source, R.id.txt_select_all, "field 'txtSelectAll'"), R.id.txt_select_all, "field 'txtSelectAll'", TextView.class);
    // The id img_select_all lands in the field imgCheckBox. Renaming either side must keep this
    // pairing.
    view = Utils.findRequiredView(source, R.id.img_select_all, "field 'imgCheckBox' and method 'onClick'");
    target.imgCheckBox = Utils.castView(view, R.id.img_select_all, "field 'imgCheckBox'", ImageView.class);
    viewImgSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept uncast like layoutCreateNewFile, but only as a field, with no listener.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
    target.layoutNormal = Utils.castView(view, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
    viewLayoutNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
    target.layoutSale = Utils.castView(view, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
    viewLayoutSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtBlackFriday = Utils.castView(Utils.findRequiredView(source, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
    target.txtEnjoyAll = Utils.castView(Utils.findRequiredView(source, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
  }

  // Detaches the click listeners set in the constructor.
  @Override
  public void unbind() {
    // The fragment's view fields are cleared as well, so they no longer reference the views after
    // unbind.
    FolderFragment target = this.target;
    target.imgBack = null;
    target.txtNameFolder = null;
    target.icMoreFolder = null;
    target.layoutAppBar = null;
    target.imgTick = null;
    target.txtNumberSelect = null;
    target.layoutSelect = null;
    target.appBar = null;
    target.rcvFile = null;
    target.imgAddPdf = null;
    target.layoutCreateNewFile = null;
    target.txtSelectAll = null;
    target.imgCheckBox = null;
    target.loadingView = null;
    target.layoutNormal = null;
    target.layoutSale = null;
    target.txtBlackFriday = null;
    target.txtEnjoyAll = null;

    // These calls use the saved views, not the fragment fields that were just set to null. Calling
    // unbind a second time only repeats the same null assignments.
    viewImgBack.setOnClickListener(null);
    viewIcMoreFolder.setOnClickListener(null);
    viewImgTick.setOnClickListener(null);
    viewTxtNumberSelect.setOnClickListener(null);
    viewLayoutCreateNewFile.setOnClickListener(null);
    viewImgSelectAll.setOnClickListener(null);
    viewLayoutNormal.setOnClickListener(null);
    viewLayoutSale.setOnClickListener(null);
  }
}
