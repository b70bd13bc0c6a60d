/*
 * Click listener whose only handled kind, 0, moves FilterAdapter's selection to the tapped cell;
 * other kinds do nothing.
 */
package app.filter;

import android.os.Handler;
import android.view.View;

import app.binding.PaywallBaseBinding;

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;

import analytics.AnalyticsTracker;

/**
 * Click listener of the filter items (kind 0).
 */
public final class ClickHandler implements View.OnClickListener {
  public final int kind;

  public final Object target;

  public ClickHandler(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        FilterAdapter.FilterViewHolder viewHolder = (FilterAdapter.FilterViewHolder) target;
        FilterAdapter adapter = viewHolder.outer;
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound; tapping the
        // already selected cell also does nothing.
        if (adapterPosition != -1 && adapter.selectedPosition != adapterPosition) {
          // The listener hears of the new filter before the selection moves.
          adapter.listener.onItemClick(adapter.items.get(adapterPosition));
          int lastSelectedPosition = adapter.selectedPosition;
          adapter.selectedPosition = adapterPosition;
          // Both the old and the new cell are rebound so onBindViewHolder moves the selection
          // marks; for example, going from 2 to 5 redraws cells 2 and 5.
          adapter.notifyItemChanged(lastSelectedPosition);
          adapter.notifyItemChanged(adapterPosition);
          return;
        }
        return;
      }
    }
  }
}
