/*
 * Handles taps on the img_close view. Taps that pass the base class's debounce go to doClick,
 * which forwards the tapped view to the dialog's single onClick.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportShareDialog_ViewBinding$CloseListener extends DebouncingOnClickListener {
  public final ExportShareDialog dialog;

  public ExportShareDialog_ViewBinding$CloseListener(ExportShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
