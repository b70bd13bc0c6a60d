/*
 * RemoteCall run against a connected zzaz. accept asks that client's zzz for a result, passing the
 * FusedLocationProviderClient's context attribution tag, and completes the supplied
 * TaskCompletionSource with it. A RemoteException from zzz propagates, and the task is then not
 * completed here.
 */
package app.util.collect;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCall implements RemoteCall {
    public final Object client;

    public LastLocationCall(Object obj) {
        this.client = obj;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        GoogleApi api = (FusedLocationProviderClient) this.client;
        zzaz locationClient = (zzaz) obj;
        ((TaskCompletionSource) obj2).setResult(locationClient.zzz(api.getContextAttributionTag()));
    }
}
