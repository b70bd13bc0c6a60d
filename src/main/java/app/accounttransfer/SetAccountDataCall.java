/*
 * Sends a zzaz request through the service's zzh method, reusing the inherited CompletionCallback.
 * The task therefore ends with null on success or an AccountTransferException on error.
 */
package app.accounttransfer;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzaz;

public final class SetAccountDataCall extends ApiCall {
    public final zzaz request;

    public SetAccountDataCall(zzaz request) {
        super(1606);
        this.request = request;
    }

    @Override
    public final void callService(zzau service) throws RemoteException {
        service.zzh(callback, request);
    }
}
