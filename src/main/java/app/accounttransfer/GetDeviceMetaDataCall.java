/*
 * Fetches device metadata. callService sends the zzaq request to the service's zzd method with a
 * DeviceMetaDataCallback, which completes this call's task with the DeviceMetaData or fails it
 * with the error status.
 */
package app.accounttransfer;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzau;

public final class GetDeviceMetaDataCall extends ClientTaskCall {
    public final zzaq request;

    public GetDeviceMetaDataCall(zzaq request) {
        super(1608);
        this.request = request;
    }

    @Override
    public final void callService(zzau service) throws RemoteException {
        service.zzd(new DeviceMetaDataCallback(this, this), request);
    }
}
