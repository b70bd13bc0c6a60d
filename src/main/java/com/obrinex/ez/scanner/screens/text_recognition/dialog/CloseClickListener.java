/*
 * Forwards a debounced click on the dialog's close view to RewardDialog.onClick, where the
 * img_close id selects the close path.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final RewardDialog dialog;

  public CloseClickListener(RewardDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
