/*
 * Runs one of two click actions, picked by kind. For kind 0, target is a banner view and extra an
 * offline ad, and a ViewTaskRunnable for them is posted to the main looper. For any other kind,
 * target is an AppLiteHolder and extra a View; the click is reported to the holder's
 * FolderViewUtils, if set, and the app's tracking link is opened. The casts are unchecked, so
 * target and extra must match kind or onClick throws ClassCastException.
 */
package app.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ads.banner.EcoBannerAdView;

import ads.offline.OfflineAd;

import app.camera.FolderViewUtils;
import app.ui.listeners.ViewTaskRunnable;

import apps.AppLiteHolder;

import app.ads.model.AppLite;

import com.obrinex.ads.EcoAdsKt;

public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AdClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the banner path; every other value, not just 1, falls to the default
        // branch.
        switch (kind) {
            case 0: {
                EcoBannerAdView ecoBannerAdView = (EcoBannerAdView) target;
                OfflineAd ad = (OfflineAd) extra;
                int state = EcoBannerAdView.DEFAULT_STATE;
                // Posting through a main-looper Handler runs the task later on the UI thread, not
                // inside this click callback.
                new Handler(Looper.getMainLooper()).post(new ViewTaskRunnable(ecoBannerAdView, ad, 1));
                return;
            }
            default: {
                AppLiteHolder holder = (AppLiteHolder) target;
                View view_ = (View) extra;

                AppLite appLite = holder.appLite;
                // Without appLite the click does nothing; folderViewUtils may be null on its own,
                // and then only the link is opened.
                if (appLite != null) {
                    FolderViewUtils folderViewUtils = holder.folderViewUtils;
                    if (folderViewUtils != null) {
                        folderViewUtils.onAppClicked(appLite);
                    }
                    Context context = view_.getContext();
                    EcoAdsKt.openLink(context, appLite.getLinkTracking());
                }
            }
        }


    }


}
