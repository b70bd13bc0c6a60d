/*
 * Lifecycle callbacks registered for one TextRecognitionActivity that ignore every event except
 * that activity's destruction. On destroy the instance unregisters itself and removes the holder's
 * global layout listener from the first child of the activity's content view. It then clears both
 * weak references. It reads the holder by casting itself to ActivityListenerCleanup, so each
 * instance must be of that subclass.
 */
package app.layout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;

public abstract class ListenerCleanup implements Application.ActivityLifecycleCallbacks {

    public final TextRecognitionActivity activity;

    public ListenerCleanup(TextRecognitionActivity activity) {
        this.activity = activity;
    }

    /**
     * The other callbacks are final no-ops, so subclasses cannot react to any lifecycle event but
     * destruction.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity destroyedActivity) {
        // The application delivers callbacks for every activity, so only the bound one triggers
        // cleanup.
        if (destroyedActivity != activity) return;

        Application application = activity.getApplication();
        // Unregistering first makes the cleanup run at most once per registration.
        application.unregisterActivityLifecycleCallbacks(this);

        ActivityListenerCleanup cleanup = (ActivityListenerCleanup) this;

        WeakListenerHolder holder = cleanup.holder;
        // Either referent may already have been collected. In that case removal is skipped, but
        // both references are still cleared below.
        Activity activity = holder.activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener listener = holder.listenerRef.get();

        if (activity != null && listener != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Removal only has effect if the listener was added to the observer of this same first
            // child of the content view.
            View rootView = content.getChildAt(0);
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }

        holder.activityRef.clear();
        holder.listenerRef.clear();
    }
}
