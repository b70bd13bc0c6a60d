package com.obrinex.ez.scanner.screens.folder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to layout_delete; onClick gets the view to identify it.
 */
public final class DeleteClickListener extends DebouncingOnClickListener {

  public DeleteClickListener(FolderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View view) {
    activity.onClick(view);
  }

  public final FolderActivity activity;
}
