/*
 * Forwards every click on the view it is attached to, the img_back view, straight to
 * FolderActivity.onClick with that view.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class BackClickListener extends BaseClickListener {

  public BackClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
