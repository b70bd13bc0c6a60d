/*
 * For each of the four option button ids, the View returned by d_2.c gets its own listener that
 * forwards to OptionsDialog.onClick, where the id picks the action. The select button's view is
 * also stored in the dialog's buttonSelect field. unbind does nothing, so these listeners and
 * their references to the dialog stay attached.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.options;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.d_2;

public class OptionsDialog_ViewBinding implements Unbinder {
  public final View viewBtnSelect;
  public final View viewBtnImportGallery;
  public final View viewBtnRename;
  public final View viewBtnDelete;

  @UiThread
  public OptionsDialog_ViewBinding(OptionsDialog target, View source) {
    viewBtnSelect = target.buttonSelect = d_2.c(source, R.id.btn_select, "field 'buttonSelect' and method 'onClick'");
    viewBtnSelect.setOnClickListener(new BtnSelectClick(target));
    viewBtnImportGallery = d_2.c(source, R.id.btn_import_gallery, "method 'onClick'");
    viewBtnImportGallery.setOnClickListener(new BtnGalleryClick(target));
    viewBtnRename = d_2.c(source, R.id.btn_rename, "method 'onClick'");
    viewBtnRename.setOnClickListener(new BtnRenameClick(target));
    viewBtnDelete = d_2.c(source, R.id.btn_delete, "method 'onClick'");
    viewBtnDelete.setOnClickListener(new BtnDeleteClick(target));
  }

  @Override
  public void unbind() {
  }
}
