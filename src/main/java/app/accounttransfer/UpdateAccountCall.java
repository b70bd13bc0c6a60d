/*
 * Sends a zzav request through the service's zzf method, reusing the inherited CompletionCallback.
 * The task therefore ends with null on success or an AccountTransferException on error.
 */
package app.accounttransfer;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzav;

public final class UpdateAccountCall extends ApiCall {
    public final zzav request;

    public UpdateAccountCall(zzav request) {
        super(1610);
        this.request = request;
    }

    @Override
    public final void callService(zzau service) throws RemoteException {
        service.zzf(callback, request);
    }
}
