/*
 * Forwards clicks on the txt_number_select text to FolderActivity.onClick, passing the clicked
 * view so the activity can identify its source.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class NumberSelectClickListener extends BaseClickListener {

  public NumberSelectClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
