/*
 * Application base that, in onCreate, passes a SyncStateHandler built with this application to
 * u_2.a and then observes the process-wide lifecycle; each observer callback has an empty body.
 */
package com.obrinex.ez.scanner.base

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.screens.actions.SyncStateHandler
import com.google.android.gms.internal.vision.u_2

open class BaseApplication : Application(), DefaultLifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        u_2.a(SyncStateHandler(1, this))
        // ProcessLifecycleOwner events cover the app as a whole, not a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
