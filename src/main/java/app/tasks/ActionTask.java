/*
 * Bundles a kind code and two objects into a Runnable whose run() switches on the kind. Kind 0
 * sends a result to every listener of an ObservableHost. Kind 1 passes a job spec to the runner's
 * handler. Kind 2 completes a future from the camera's attach state. Any other kind passes a
 * capture session's surfaces to l_2.a and then calls b() on a surface. run() casts both objects
 * without checking, so each kind must be built with objects of the matching types.
 */
package app.tasks;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.l_2;

import camera.AttachedUnit;
import camera.CameraImpl;
import camera.CaptureSession;
import events.EventListener;
import futures.FutureAdapter;
import jobs.JobRunner;
import models.JobSpec;

/** A task that performs one of several actions on a pair of objects, depending on its kind. */
public final class ActionTask implements Runnable {

    /**
     * Selects the branch in run(). Any value other than 0, 1 or 2 falls to the default session
     * branch.
     */
    public final int kind;

    public final Object first;
    public final Object second;


    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                ObservableHost owner = (ObservableHost) this.first;
                ActivityResultRegistry result = (ActivityResultRegistry) this.second;
                ObservableHost.ListenerSet listenerSet = owner.listeners;
                for (EventListener listener : listenerSet.getListeners()) {
                    // Each listener receives the listener set's instance together with the result.
                    listener.onResult(listenerSet.getInstance(), result);
                }
                return;

            case 1:
                JobRunner task = (JobRunner) this.first;
                JobSpec request = (JobSpec) this.second;
                // The request is always handled with the fixed second argument 3.
                task.handler.handle(request, 3);
                return;

            case 2:
                // Completes with whether the camera still has the attached unit's use cases attached.
                CameraImpl camera = (CameraImpl) this.first;
                FutureAdapter.CompleterChangeListener cancellationCompleter = (FutureAdapter.CompleterChangeListener) this.second;

                AttachedUnit cameraInfo = camera.attachedUnit;
                // Without an attached unit there is no id to look up, so the completer is set to
                // false straight away.
                if (cameraInfo == null) {
                    cancellationCompleter.set(Boolean.FALSE);
                    return;
                }
                String cameraIdWithAttachedUseCases = CameraImpl.idOf(cameraInfo);
                cancellationCompleter.set(camera.attachState.d(
                        cameraIdWithAttachedUseCases));
                return;

            default:
                CaptureSession session = (CaptureSession) this.first;
                DeferrableSurface surface = (DeferrableSurface) this.second;
                l_2.a(session.surfaces);
                // The surface is optional. A null second object skips only this call, because the
                // session surfaces were already handled.
                if (surface != null) {
                    surface.b();
                }
                return;
        }

    }
}
