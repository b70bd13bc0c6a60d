/*
 * Routes clicks on the img_tick icon to FolderActivity.onClick, giving the activity the clicked
 * view to tell it apart.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class TickClickListener extends BaseClickListener {

  public TickClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
