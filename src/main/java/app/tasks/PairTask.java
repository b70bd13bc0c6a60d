/*
 * Runs one of four actions on two objects, chosen by kind. The actions are: sending a message
 * string to every listener of an ObservableHost, and giving a new ConfigHolder built around a
 * camera config to the consumer held in an AtomicReference. The other two open a view finder for
 * an offline ad's target from an interstitial ad activity, or forward pending request info to its
 * listener. Both objects are cast without checks.
 */
package app.tasks;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.google.android.gms.internal.ads.i2_2;

import java.util.concurrent.atomic.AtomicReference;

import config.CameraConfig;
import core.ConfigHolder;
import core.PendingRequest;
import events.EventListener;
import finder.ViewFinder;
import functions.Consumer;
import interstitialads.InterstitialAd2;
import ads.offline.OfflineAd;

/** A task that performs one of several actions on a pair of objects, depending on its kind. */
public final class PairTask implements Runnable {

    public final int kind;

    public final Object first;
    public final Object second;


    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                ObservableHost owner = (ObservableHost) this.first;
                String message = (String) this.second;
                ObservableHost.ListenerSet listenerSet = owner.listeners;
                for (EventListener listener : listenerSet.getListeners()) {
                    listener.onMessage(listenerSet.getInstance(), message);
                }
                return;

            case 1:
                CameraConfig cameraConfig = (CameraConfig) this.first;
                // The consumer is read from the reference when the task runs, not when it is
                // built, so whatever was last set is called. A null value fails at accept.
                Consumer consumer = (Consumer) ((AtomicReference) this.second).get();
                consumer.accept(new ConfigHolder(cameraConfig));
                return;

            case 2:
                EcoInterstitialAdActivity adActivity = (EcoInterstitialAdActivity) this.first;
                OfflineAd offlineAd = (OfflineAd) this.second;
                InterstitialAd2 interstitialAd2 = adActivity.interstitialAd;
                if (interstitialAd2 != null) {
                    i2_2 pendingListener = interstitialAd2.adListener;
                }
                // The target comes from the offline ad's app and is opened from the ad activity
                // whether or not an interstitial ad is present.
                ViewFinder.open(adActivity, offlineAd.app.getTarget());
                return;

            default:
                ((PendingRequest.Listener) this.first).onChanged((PendingRequest.Info) this.second);
                return;
        }

    }
}
