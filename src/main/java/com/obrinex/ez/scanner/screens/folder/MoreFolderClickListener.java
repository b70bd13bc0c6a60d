/*
 * Hands clicks on the ic_more_folder icon to FolderActivity.onClick, passing the clicked view
 * along for the activity to distinguish.
 */
package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import viewbinding.BaseClickListener;

public final class MoreFolderClickListener extends BaseClickListener {

  public MoreFolderClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
