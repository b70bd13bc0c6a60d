/*
 * Passes clicks on the layout_save_pdf view to FolderActivity.onClick, handing over the clicked
 * view for the activity to handle.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class SavePdfClickListener extends BaseClickListener {

  public SavePdfClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
