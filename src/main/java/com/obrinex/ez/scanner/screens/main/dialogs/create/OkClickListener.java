/*
 * Forwards a debounced OK tap to InputDialog.onClick, where dialogMode decides which name check
 * and callback run.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClickListener extends DebouncingOnClickListener {
  public final InputDialog dialog;

  public OkClickListener(InputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
