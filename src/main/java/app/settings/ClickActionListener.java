/*
 * Dispatches on kind and casts target to match: for 0 it logs an analytics event and starts an
 * ACTION_VIEW intent for the Play subscriptions URL from a SettingFragment, preferring the Play
 * Store app; otherwise it calls PaywallProducts.selectProduct with the Paywall6Activity and 0.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import analytics.AnalyticsEvent;

import paywall.ui.PaywallProducts;

/**
 * Click listener whose action depends on kind: 0 opens the Play Store subscription page,
 * any other kind handles a paywall click.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    /**
     * Must be a SettingFragment when kind is 0 and a Paywall6Activity otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                SettingFragment settingFragment = (SettingFragment) target;
                settingFragment.getAppService().logEvent(new AnalyticsEvent("SettingSCR_ManageSub_Clicked", new Bundle()));
                // With no activity the event is still logged, but nothing opens.
                if (settingFragment.activity != null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                        //check app gg play
                        Context context = settingFragment.activity;
                        if (context.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null) {
                            // When the Play Store is installed it is pinned as the handler;
                            // otherwise any app able to view the URL can open it.
                            intent.setPackage("com.android.vending");
                        }
                        settingFragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Printed and swallowed, so a missing handler leaves the click without
                        // effect.
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                Paywall6Activity paywall6Activity = (Paywall6Activity) target;
                PaywallProducts.selectProduct(paywall6Activity, 0);
                break;
            }
        }
    }
}
