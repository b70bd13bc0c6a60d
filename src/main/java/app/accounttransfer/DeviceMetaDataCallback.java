/*
 * Completes a GetDeviceMetaDataCall's task with the DeviceMetaData the service returns. Error
 * statuses go through the inherited final zzd, which fails the task.
 */
package app.accounttransfer;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class DeviceMetaDataCallback extends StatusErrorCallback {

    public final GetDeviceMetaDataCall outer;

    public DeviceMetaDataCallback(GetDeviceMetaDataCall outer, GetDeviceMetaDataCall parent) {
        super(parent);
        this.outer = outer;
    }

    @Override
    public final void zzc(DeviceMetaData result) {
        outer.completer.setResult(result);
    }
}
