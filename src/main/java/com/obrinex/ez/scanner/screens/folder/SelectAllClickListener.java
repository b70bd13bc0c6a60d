package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to img_select_all; onClick gets the view to identify it.
 */
public final class SelectAllClickListener extends DebouncingOnClickListener {

  public SelectAllClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
