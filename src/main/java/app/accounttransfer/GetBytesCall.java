/*
 * Requests bytes from the service. callService sends the zzax request to zzg with a
 * BytesResultCallback, which later completes this call's task with a byte array or fails it with
 * the error status.
 */
package app.accounttransfer;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzax;

public final class GetBytesCall extends ClientTaskCall {
    public final zzax request;

    public GetBytesCall(zzax request) {
        super(1607);
        this.request = request;
    }

    @Override
    public final void callService(zzau service) throws RemoteException {
        service.zzg(new BytesResultCallback(this, this),request);
    }
}
