package com.obrinex.ez.scanner.menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the delete button set by FolderMenu_ViewBinding.
 */
public final class DeleteClickListener extends DebouncingOnClickListener {

  @Override
  public final void doClick(View p0) {
    // Every click ends in a NullPointerException
    throw null;
  }
}
