package app.filter;

import android.os.Handler;
import android.view.View;

import app.binding.PaywallBaseBinding;

import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;

import analytics.AnalyticsTracker;

/**
 * Click listener shared by the filter items and the paywall buy button.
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
        if (adapterPosition != -1 && adapter.selectedPosition != adapterPosition) {
          adapter.listener.onItemClick(adapter.items.get(adapterPosition));
          int lastSelectedPosition = adapter.selectedPosition;
          adapter.selectedPosition = adapterPosition;
          adapter.notifyItemChanged(lastSelectedPosition);
          adapter.notifyItemChanged(adapterPosition);
          return;
        }
        return;
      }
      default: {
        Paywall5Activity paywall5Activity = (Paywall5Activity) target;
        paywall5Activity.isSaleShown = true;
        paywall5Activity.onBuyClicked();

        AnalyticsTracker.logEvent("OnboardingPaywall5_Buy_Clicked");

        if (!((PaywallBaseBinding) paywall5Activity.getBinding()).switchToggle.isChecked()) {
          paywall5Activity.getBillingHelper().launchPurchaseSubFlow(paywall5Activity, paywall5Activity.pendingSource, paywall5Activity.pendingTag, null);
        } else {

          String originScreen = null;
          if (paywall5Activity.isFirstLoad || (paywall5Activity.isPurchaseChecked)) {
            originScreen = paywall5Activity.sourceScreen;
          }
          paywall5Activity.getBillingHelper().launchPurchaseSubFlow(paywall5Activity, paywall5Activity.pendingSource, paywall5Activity.pendingTag, originScreen);
        }
        ((PaywallBaseBinding) paywall5Activity.getBinding()).layoutRoot.setEnabled(false);
        new Handler().postDelayed(new androidx.media3.ui.b_2(5, paywall5Activity), 1500L);

        return;
      }
    }
  }
}
