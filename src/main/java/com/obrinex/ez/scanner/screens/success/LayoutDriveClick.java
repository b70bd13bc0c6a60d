/*
 * Relays every click on layout_drive that passes the debouncing base class to
 * SuccessActivity.onClick, giving it the clicked view so the call can be told apart.
 */
package com.obrinex.ez.scanner.screens.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutDriveClick extends DebouncingOnClickListener {
  public final SuccessActivity activity;

  public LayoutDriveClick(SuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view
    );
  }

}
