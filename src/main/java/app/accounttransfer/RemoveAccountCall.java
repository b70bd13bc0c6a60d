/*
 * Sends a zzbb request through the service's zze method, reusing the inherited CompletionCallback.
 * The task therefore ends with null on success or an AccountTransferException on error.
 */
package app.accounttransfer;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzbb;

public final class RemoveAccountCall extends ApiCall {
    public final zzbb request;

    public RemoveAccountCall(zzbb request) {
        super(1609);
        this.request = request;
    }

    @Override
    public final void callService(zzau service) throws RemoteException {
        service.zze(callback, request);
    }
}
