/*
 * Runs one of two jobs, chosen by kind: it sends an event to every listener of an ObservableHost,
 * or it detaches a list of use cases from a camera. The detach path removes each listed id that
 * passes attachState.d, logs the removed names, and updates the camera's controls and session.
 * When attachState.b() is left empty, it resets the control and moves the camera toward a closing
 * or initialized state, according to its current state ordinal. Nothing after the loop runs when
 * no listed use case was removed.
 */
package app.tasks;

import android.text.TextUtils;

import com.google.android.gms.internal.auth.i2_2;

import java.io.Serializable;
import java.util.ArrayList;

import camera.CameraImpl;
import core.VideoUseCase;
import events.EventListener;

/**
 * A task that either notifies listeners about an event or detaches use cases from a camera,
 * depending on its kind.
 */
public final class CameraTask implements Runnable {

    public final int kind;

    public final Object target;
    /**
     * Declared Serializable so it can carry either an Event for kind 0 or an ArrayList of use case
     * infos for the other kinds.
     */
    public final Serializable payload;


    /**
     * Unlike the other task constructors, this one takes the kind as its last argument.
     */
    public CameraTask(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                ObservableHost owner = (ObservableHost) this.target;
                Event payload = (Event) this.payload;
                ObservableHost.ListenerSet listenerSet = owner.listeners;
                for (EventListener listener : listenerSet.getListeners()) {
                    listener.onEvent(listenerSet.getInstance(), payload);
                }
                break;

            default:
                int j;
                CameraImpl camera = (CameraImpl) this.target;
                ArrayList useCases = (ArrayList) this.payload;
                ArrayList<String> useCaseNames = new ArrayList<>();
                // Becomes true when any removed entry's type is VideoUseCase. This later clears
                // the preview helper's current value.
                boolean isVideoUseCaseDetached = false;
                // Detach attached use cases from the camera.
                for (CameraImpl.UseCaseInfo useCase : (ArrayList<CameraImpl.UseCaseInfo>) useCases) {
                    // Only ids for which attachState.d returns true are removed from attachState.b
                    // and reported. All other ids are skipped without a log.
                    if (camera.attachState.d(useCase.getId())) {
                        camera.attachState.b.remove(useCase.getId());
                        useCaseNames.add(useCase.getId());
                        if (useCase.getType() == VideoUseCase.class) {
                            isVideoUseCaseDetached = true;
                        }
                    }
                }
                // An empty name list means nothing was removed, so the camera is left exactly as
                // it was.
                if (useCaseNames.isEmpty()) {
                    break;
                }

                camera.debugLog("Use cases [" + TextUtils.join(", ", useCaseNames) + "] now DETACHED for camera", null);
                if (isVideoUseCaseDetached) {
                    camera.cameraControl.previewHelper.current = null;
                }
                camera.onUseCasesChanged();
                // When attachState.c() is empty, the repeating helper is switched off instead of
                // updating the session config.
                if (camera.attachState.c().isEmpty()) {
                    camera.cameraControl.repeatingHelper.setActive(false);
                } else {
                    camera.updateSessionConfig();
                }
                // While attachState.b() still holds entries, the session is refreshed and reset,
                // and it is reopened only in the OPENED state. The close path below runs only when
                // b() is empty.
                if (!camera.attachState.b().isEmpty()) {
                    camera.refreshSessionConfig();
                    camera.resetSession();

                    if (camera.state == CameraImpl.InternalState.OPENED) {
                        camera.reopenSession();
                    }
                    break;
                }
                camera.cameraControl.resetState();
                camera.resetSession();
                camera.cameraControl.setActive(false);
                // A new session handle replaces the current one before the state switch below.
                camera.sessionHandle = camera.createSession();
                final CameraImpl.InternalState stateChangeErrorResultState = CameraImpl.InternalState.CLOSING;
                camera.debugLog("Closing camera.", null);
                // The numeric cases are tied to the declaration order of InternalState. Reordering
                // that enum changes which branch runs.
                switch (camera.state.ordinal()) {
                    case 3:
                        // For ordinal 3, j is 1 only when no reopen is scheduled. That flag goes
                        // to i2_2.g before the state becomes INITIALIZED.
                        j = camera.scheduledReopen == null ? 1 : 0;
                        i2_2.g(j != 0, null);
                        camera.setState(CameraImpl.InternalState.INITIALIZED);
                        break;
                    case 5:
                    case 6:
                    case 7:
                        // j is 1 when the close tracker is done, or when a current reopen attempt
                        // exists and is not cancelled. It is 0 when there is no attempt or the
                        // attempt is cancelled.
                        if (camera.closeTracker.isDone()) {
                            j = 1;
                        } else {
                            CameraImpl.ReopenHelper.Attempt attempt = camera.reopenHelper.current;
                            j = attempt == null
                                    || attempt.cancelled.get() ? 0 : 1;
                        }
                        // j is computed before cancel() runs, so it reflects the reopen attempt as
                        // it stood before cancelling.
                        camera.reopenHelper.cancel();
                        camera.setState(stateChangeErrorResultState);
                        // The close finishes here only when j is 1. Before that, the emptiness of
                        // releasingSessions is passed to i2_2.g.
                        if (j != 0) {
                            i2_2.g(camera.releasingSessions.isEmpty(), null);
                            camera.finishClose();
                            break;
                        }
                        break;
                    case 8:
                    case 9:
                        // Ordinals 8 and 9 switch to CLOSING and close the session directly,
                        // without touching the reopen helper.
                        camera.setState(stateChangeErrorResultState);
                        camera.closeSession();
                        break;
                    default:
                        // For all other ordinals the state is only logged and no transition
                        // happens.
                        camera.debugLog("close() ignored due to being in state: " + camera.state, null);
                        break;
                }
                break;

        }
    }
}
