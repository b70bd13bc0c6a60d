/*
 * Sends each debounced click on ic_back to SuccessActivity.onClick with the clicked view, the same
 * method every other listener on this screen calls.
 */
package com.obrinex.ez.scanner.screens.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IcBackClick extends DebouncingOnClickListener {
  public final SuccessActivity activity;

  public IcBackClick(SuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view
    );
  }

}
