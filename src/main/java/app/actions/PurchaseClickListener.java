package app.actions;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.events.EventLogger;
import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.model.ProductSale;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 buys from the second sale dialog, 1 toggles password visibility, and any other value buys
 * on paywall 6.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PurchaseClickListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View v2) {
        switch (this.kind) {
            case 0:
                SaleTwoDialog listener = (SaleTwoDialog) this.target; // the sheet knows its paywall
                Intrinsics.checkNotNull(listener);
                Paywall5Activity paywall5Activity = listener.activity;
                paywall5Activity.isReady = true;
                BillingHelper billingHelper = paywall5Activity.getBillingHelper();
                SaleTwoDialog saleTwoDialog = paywall5Activity.saleDialogTwo;
                String subtitle = saleTwoDialog != null ? saleTwoDialog.subtitle : null;
                // Falls back to saleProduct2's id when the dialog gives no subtitle. With neither,
                // the click does nothing and no event is logged.
                if (subtitle == null) {
                    ProductSale productSale = paywall5Activity.saleProduct2;
                    if (productSale == null) {
                        return;
                    }
                    subtitle = productSale.getProductId();
                }
                paywall5Activity.getAnalyticsManager();
                EventLogger.logEventWithParam("DialgSale_02_Buy_Clicked", "product_id", subtitle);
                SaleTwoDialog saleTwoDialog2 = paywall5Activity.saleDialogTwo;
                // A recurring offer uses "subs" and anything else "inapp". A missing dialog counts
                // as not recurring.
                if (saleTwoDialog2 != null && saleTwoDialog2.isRecurring) {
                    billingHelper.launchPurchaseSubFlow(paywall5Activity, "subs", subtitle, null);
                    return;
                } else {
                    billingHelper.launchPurchaseSubFlow(paywall5Activity, "inapp", subtitle, null);
                    return;
                }
            case 1:
                com.google.android.material.textfield.t_2 toggle = (com.google.android.material.textfield.t_2) this.target;
                EditText editText = toggle.f;
                if (editText != null) {
                    // The cursor position is read before switching, so the cursor stays in place
                    // afterwards.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText editText2 = toggle.f;
                    // Toggles between hidden and visible password text.
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.f.setTransformationMethod(null);
                    } else {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd is -1 when there is no cursor, and then no selection is
                    // restored.
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd);
                    }
                    // q runs after every toggle, but only when the field exists.
                    toggle.q();
                    return;
                }
                return;
            default:
                Paywall6Activity paywall6Activity = (Paywall6Activity) this.target;
                paywall6Activity.getAnalyticsManager();
                EventLogger.logEvent("OnboardingPaywall6_Buy_Clicked");
                // All three arguments are read from the activity at click time.
                paywall6Activity.getBillingHelper().launchPurchaseSubFlow(paywall6Activity, paywall6Activity.subtitleText, paywall6Activity.titleText, paywall6Activity.lastSource);
                return;
        }
    }
}
