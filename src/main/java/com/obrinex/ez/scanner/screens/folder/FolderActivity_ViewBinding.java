/*
 * Wires the folder screen's layout to FolderActivity. The constructor looks up each view by
 * resource id inside the given root view, stores it in the matching activity field, casting it
 * where that field needs a concrete widget type, and attaches a click listener to ten of the
 * views. Every listener it creates forwards to the single FolderActivity.onClick, so that method
 * has to tell the clicks apart from the view it receives. The clickable views are also kept in
 * this object's own fields.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.RippleBackground;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewbinding.ViewFinder;

public class FolderActivity_ViewBinding implements Unbinder {
  /**
   * All binding happens during construction, so the activity's layout must already be in place and
   * the passed view must contain every id looked up below.
   */
  public FolderActivity_ViewBinding(FolderActivity activity, View view) {
    // menuView and loadingView are plain View fields, so no castView call is made for them.
    activity.menuView = ViewFinder.findView(view, R.id.layout_bottom_select, "field 'menuView'");
    activity.rippleView = ViewFinder.castView(ViewFinder.findView(view, R.id.ripple_view, "field 'rippleView'"), R.id.ripple_view, "field 'rippleView'", RippleBackground.class);
    activity.imgMove = ViewFinder.castView(ViewFinder.findView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
    activity.imgDelete = ViewFinder.castView(ViewFinder.findView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // The delete, move and create-new-file containers reach the activity uncast as plain Views,
    // and this binding keeps the same reference.
    View deleteView = ViewFinder.findView(view, R.id.layout_delete, "field 'layoutDelete' and method 'onClick'");
    activity.layoutDelete = deleteView;
    this.layoutDelete = deleteView;
    deleteView.setOnClickListener(new DeleteClickListener(activity));
    View moveView = ViewFinder.findView(view, R.id.layout_move, "field 'layoutMove' and method 'onClick'");
    activity.layoutMove = moveView;
    this.layoutMove = moveView;
    moveView.setOnClickListener(new MoveClickListener(activity));
    activity.txtMove = ViewFinder.castView(ViewFinder.findView(view, R.id.txt_move, "field 'txtMove'"), R.id.txt_move, "field 'txtMove'", TextView.class);
    activity.txtDelete = ViewFinder.castView(ViewFinder.findView(view, R.id.txt_delete, "field 'txtDelete'"), R.id.txt_delete, "field 'txtDelete'", TextView.class);
    activity.fab = ViewFinder.castView(ViewFinder.findView(view, R.id.fab_camera, "field 'fab'"), R.id.fab_camera, "field 'fab'", FloatingActionButton.class);
    activity.txtNameFolder = ViewFinder.castView(ViewFinder.findView(view, R.id.txt_name_folder, "field 'txtNameFolder'"), R.id.txt_name_folder, "field 'txtNameFolder'", TextView.class);
    // For views that are both a typed activity field and a click target, the activity gets the
    // result of castView while this binding keeps the View returned by findView.
    View moreFolderView = ViewFinder.findView(view, R.id.ic_more_folder, "field 'icMoreFolder' and method 'onClick'");
    activity.icMoreFolder = ViewFinder.castView(moreFolderView, R.id.ic_more_folder, "field 'icMoreFolder'", ImageView.class);
    this.icMoreFolder = moreFolderView;
    moreFolderView.setOnClickListener(new MoreFolderClickListener(activity));
    activity.layoutAppBar = ViewFinder.castView(ViewFinder.findView(view, R.id.layout_app_bar, "field 'layoutAppBar'"), R.id.layout_app_bar, "field 'layoutAppBar'", RelativeLayout.class);
    View tickView = ViewFinder.findView(view, R.id.img_tick, "field 'imgTick' and method 'onClick'");
    activity.imgTick = ViewFinder.castView(tickView, R.id.img_tick, "field 'imgTick'", ImageView.class);
    this.imgTick = tickView;
    tickView.setOnClickListener(new TickClickListener(activity));
    View numberSelectView = ViewFinder.findView(view, R.id.txt_number_select, "field 'txtNumberSelect' and method 'onClick'");
    activity.txtNumberSelect = ViewFinder.castView(numberSelectView, R.id.txt_number_select, "field 'txtNumberSelect'", TextView.class);
    this.txtNumberSelect = numberSelectView;
    numberSelectView.setOnClickListener(new NumberSelectClickListener(activity));
    activity.layoutSelect = ViewFinder.castView(ViewFinder.findView(view, R.id.layout_select, "field 'layoutSelect'"), R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class);
    activity.appBar = ViewFinder.castView(ViewFinder.findView(view, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", RelativeLayout.class);
    activity.rcvFile = ViewFinder.castView(ViewFinder.findView(view, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
    activity.imgAddPdf = ViewFinder.castView(ViewFinder.findView(view, R.id.img_add_pdf, "field 'imgAddPdf'"), R.id.img_add_pdf, "field 'imgAddPdf'", ImageView.class);
    View createNewFileView = ViewFinder.findView(view, R.id.layout_create_new_file, "field 'layoutCreateNewFile' and method 'onClick'");
    activity.layoutCreateNewFile = createNewFileView;
    this.layoutCreateNewFile = createNewFileView;
    createNewFileView.setOnClickListener(new CreateNewFileClickListener(activity));
    activity.txtSelectAll = ViewFinder.castView(ViewFinder.findView(view, R.id.txt_select_all, "field 'txtSelectAll'"), R.id.txt_select_all, "field 'txtSelectAll'", TextView.class);
    // The id img_select_all feeds the field imgCheckBox, not txtSelectAll, which reads
    // txt_select_all above; clicks on it go through SelectAllClickListener.
    View selectAllView = ViewFinder.findView(view, R.id.img_select_all, "field 'imgCheckBox' and method 'onClick'");
    activity.imgCheckBox = ViewFinder.castView(selectAllView, R.id.img_select_all, "field 'imgCheckBox'", ImageView.class);
    this.imgCheckBox = selectAllView;
    selectAllView.setOnClickListener(new SelectAllClickListener(activity));
    activity.loadingView = ViewFinder.findView(view, R.id.loading_view, "field 'loadingView'");
    // The back, save-PDF and share-PDF views get no activity field; this binding's fields and
    // their listeners are the only holders.
    View backView;
    backView = ViewFinder.findView(view, R.id.img_back, "method 'onClick'");
    this.imgBack = backView;
    backView.setOnClickListener(new BackClickListener(activity));
    View savePdfView;
    savePdfView = ViewFinder.findView(view, R.id.layout_save_pdf, "method 'onClick'");
    this.layoutSavePdf = savePdfView;
    savePdfView.setOnClickListener(new SavePdfClickListener(activity));
    View sharePdfView;
    sharePdfView = ViewFinder.findView(view, R.id.layout_share_pdf, "method 'onClick'");
    this.layoutSharePdf = sharePdfView;
    sharePdfView.setOnClickListener(new ShareClickListener(activity));
  }

  /**
   * Clears nothing: the activity fields, listeners and this binding's fields set in the
   * constructor stay as they are.
   */
  @Override
  public void unbind() {
  }

  /**
   * Each of these final fields is set once, in the constructor, to a view that also received a
   * click listener there.
   */
  public final View layoutDelete;

  public final View layoutMove;

  public final View icMoreFolder;

  public final View imgTick;

  public final View txtNumberSelect;

  public final View layoutCreateNewFile;

  public final View imgCheckBox;

  public final View imgBack;

  public final View layoutSavePdf;

  public final View layoutSharePdf;
}
