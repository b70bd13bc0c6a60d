/*
 * Routes clicks on the layout_move view to FolderActivity.onClick, giving the activity the clicked
 * view to decide what to do.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class MoveClickListener extends BaseClickListener {

  public MoveClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
