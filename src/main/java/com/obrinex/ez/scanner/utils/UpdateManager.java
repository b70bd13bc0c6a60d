/*
 * A lifecycle observer whose handlers are found through @OnLifecycleEvent and run on the resume
 * and destroy events of whatever lifecycle it is added to. The destroy handler has an empty body.
 */
package com.obrinex.ez.scanner.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class UpdateManager implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // Resuming always fails with a NullPointerException
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
    }
}
