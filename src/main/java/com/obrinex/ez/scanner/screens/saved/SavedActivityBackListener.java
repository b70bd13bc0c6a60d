package com.obrinex.ez.scanner.screens.saved;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Passes debounced back clicks to SavedActivity.onClick, which dispatches by view id.
 */
public final class SavedActivityBackListener extends DebouncingClickListener {
  public final SavedActivity activity;

  public SavedActivityBackListener(SavedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebounceClick(View view) {
    activity.onClick(view);
  }
}
