/*
 * Passes clicks on the layout_delete view through to FolderActivity.onClick, handing over the
 * clicked view unchanged for the activity to handle.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class DeleteClickListener extends BaseClickListener {

  public DeleteClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
