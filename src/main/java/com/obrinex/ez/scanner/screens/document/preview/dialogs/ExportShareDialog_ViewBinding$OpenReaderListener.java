/*
 * Handles taps on the btn_open_with_pdf_reader view. The debouncing base class drops quick
 * repeats, and doClick forwards the view to the dialog's shared onClick.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportShareDialog_ViewBinding$OpenReaderListener extends DebouncingOnClickListener {
  public final ExportShareDialog dialog;

  public ExportShareDialog_ViewBinding$OpenReaderListener(ExportShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
