package com.obrinex.ez.scanner.menu;

import android.view.View;

import z4.a_2;

/**
 * Click handler for the delete button set by FolderMenu_ViewBinding.
 */
public final class DeleteClickListener extends a_2 {

  @Override
  public final void a(View p0) {
    // Every click ends in a NullPointerException
    throw null;
  }
}
