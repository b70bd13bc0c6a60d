/*
 * Holds weak references to an activity and its global layout listener, so keeping this holder
 * alive does not keep either of them from being collected.
 */
package app.layout;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;
}
