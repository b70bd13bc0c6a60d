/*
 * Forwards a debounced click on the dialog's start view to RewardDialog.onClick, where the
 * tv_start id selects the confirm path.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartClickListener extends DebouncingOnClickListener {
  public final RewardDialog dialog;

  public StartClickListener(RewardDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
