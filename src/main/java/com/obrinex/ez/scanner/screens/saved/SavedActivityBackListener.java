/*
 * Forwards debounced taps on the back button to SavedActivity.onClick, which chooses the action by
 * view id.
 */
package com.obrinex.ez.scanner.screens.saved;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SavedActivityBackListener extends DebouncingOnClickListener {
  public final SavedActivity activity;

  public SavedActivityBackListener(SavedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
