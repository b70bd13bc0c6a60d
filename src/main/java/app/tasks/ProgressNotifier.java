/*
 * Sends one progress value to every listener registered on an ObservableHost, together with the
 * listener set's instance. The host and the value are fixed when the notifier is constructed.
 */
package app.tasks;

import events.EventListener;

/** Notifies every listener of the owner about the progress. */
public final class ProgressNotifier implements Runnable {

    public final ObservableHost owner;
    public final float progress;

    public ProgressNotifier(ObservableHost owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ObservableHost.ListenerSet listenerSet = owner.listeners;
        for (EventListener listener : listenerSet.getListeners()) {
            listener.onProgress(listenerSet.getInstance(), progress);
        }
    }
}
