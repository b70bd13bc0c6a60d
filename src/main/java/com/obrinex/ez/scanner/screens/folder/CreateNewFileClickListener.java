/*
 * Sends clicks on the layout_create_new_file view to FolderActivity.onClick, passing the clicked
 * view along so the activity can tell it apart.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class CreateNewFileClickListener extends BaseClickListener {

  public CreateNewFileClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
