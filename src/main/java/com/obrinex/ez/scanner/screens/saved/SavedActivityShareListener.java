package com.obrinex.ez.scanner.screens.saved;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Passes debounced share clicks to SavedActivity.onClick, which dispatches by view id.
 */
public final class SavedActivityShareListener extends DebouncingClickListener {
  public final SavedActivity activity;

  public SavedActivityShareListener(SavedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebounceClick(View view) {
    activity.onClick(view);
  }
}
