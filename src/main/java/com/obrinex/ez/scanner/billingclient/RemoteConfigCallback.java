/*
 * One adapter implementing four callback interfaces, each casting the stored owner to the type it
 * needs. That type is a BillingHelper for purchase results, a registry entry for a submitted task,
 * a rollouts subscriber to register, or a ScheduledFuture to cancel. Only the method matching the
 * owner's real type may be called; the others throw ClassCastException.
 */
package com.obrinex.ez.scanner.billingclient;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import actions.ValueConsumer;
import app.callback2.CallbackHost;
import app.callback2.Provider;
import components.ComponentFactory;
import components.ComponentRegistry;
import concurrency.FutureSupport;
import futures.Mapper;
import remoteconfig.RolloutsClient;
import rollouts.RolloutsSubscriber;
import util.concurrent.ListenableFuture;

public final class RemoteConfigCallback implements ValueConsumer, CallbackHost.Handler, Mapper, OnCompleteListener {
    public final Object owner;

    public RemoteConfigCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void accept(Object obj) {
        BillingHelper.onQueryPurchaseResult((BillingHelper) this.owner, (List) obj);
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ComponentFactory factory = ((ComponentRegistry.Entry) this.owner).registry.factory;
        // The input is ignored; the task is built from the factory of the entry's registry.
        return FutureSupport.submit(new AePrecaptureTrigger(factory));
    }

    @Override
    public final void handle(Provider crashlyticsRemoteConfigProvider) {
        RolloutsSubscriber rolloutsSubscriber = (RolloutsSubscriber) this.owner;
        RolloutsClient rolloutsClient = (RolloutsClient) crashlyticsRemoteConfigProvider.get();
        rolloutsClient.register(rolloutsSubscriber);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.owner).cancel(false);
    }
}
