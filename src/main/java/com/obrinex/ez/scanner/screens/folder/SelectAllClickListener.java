/*
 * Sends clicks on the img_select_all check box to FolderActivity.onClick, passing the clicked view
 * so the activity can identify it.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class SelectAllClickListener extends BaseClickListener {

  public SelectAllClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
