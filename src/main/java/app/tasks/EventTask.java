/*
 * Runs one single-target action, chosen by kind. The actions are: telling every listener of an
 * ObservableHost that something started, walking an icon group's entries, calling b() on a
 * deferrable surface, and finishing an ad web interface's activity after notifying its ad
 * listener. Others start billing for an offer activity, show a sync-success toast from the sync
 * service, or, for any other kind, cancel a pending request's future. run() casts the target
 * without checking, so its type must match the kind.
 */
package app.tasks;

import android.widget.Toast;

import androidx.camera.core.impl.DeferrableSurface;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity;
import com.obrinex.ez.scanner.service.SyncForegroundService;
import com.google.android.gms.internal.ads.i2_2;

import java.util.ArrayList;

import app.ads.view.AdLoader;
import billing.BillingSetup;
import core.PendingRequest;
import events.EventListener;
import icons.IconGroup;
import app.resources.StringRes;
import runtime.NullChecks;

/**
 * A task that performs one of several single-object actions, depending on its kind.
 */
public final class EventTask implements Runnable {

  /**
   * Kinds 0 to 5 select their own branches. Every other value cancels a PendingRequest's future.
   */
  public final int kind;

  public final Object target;

  public EventTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Always builds a kind 0 task on the given owner, so run() sends onStart to the owner's
   * listeners.
   */
  public EventTask(ObservableHost owner, float progress) {
    this.kind = 0;
    this.target = owner;
  }

  @Override
  public final void run() {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        ObservableHost.ListenerSet listenerSet = ((ObservableHost) obj).listeners;
        for (EventListener listener : listenerSet.getListeners()) {
          listener.onStart(listenerSet.getInstance());
        }
        return;

      case 1:
        IconGroup iconGroup = (IconGroup) obj;
        NullChecks.checkNotNullParameter(iconGroup, "this$0");
        for (IconGroup.Entry entry : (ArrayList<IconGroup.Entry>) iconGroup.entries) {
          entry.getClass();
        }
        return;

      case 2:
        ((DeferrableSurface) obj).b();
        return;

      case 3:
        EcoAppOpenAdActivity.WebAppInterface webAppInterface = (EcoAppOpenAdActivity.WebAppInterface) obj;

        AdLoader adLoader = webAppInterface.appOpenAd;
        // The ad loader and its listener may each be null. A missing one skips only the v() call,
        // and the activity is finished in every case.
        if (adLoader != null) {
          i2_2 adListener = adLoader.adListener;
          if (adListener != null) {
            adListener.v();
          }
        }

        webAppInterface.activity.finish();
        return;

        // setup iap
      case 4:
        IapLimitedOfferActivity activity2 = (IapLimitedOfferActivity) obj;
        NullChecks.checkNotNullParameter(activity2, "$this_setupBilling");
        BillingSetup.start(activity2);
        return;

        // sync finished
      case 5:
        SyncForegroundService syncForegroundService = (SyncForegroundService) obj;
        int syncState = SyncForegroundService.syncState;
        NullChecks.checkNotNullParameter(syncForegroundService, "this$0");
        // The message text is read from the application context's string resources and shown as a
        // short toast.
        Toast.makeText(syncForegroundService.getApplicationContext(), syncForegroundService.getApplicationContext().getString(StringRes.sync_success), Toast.LENGTH_SHORT).show();
        return;

      default:
        ((PendingRequest) obj).future.cancel(true);
        return;
    }
  }
}
