/*
 * Receives the service's reply: zbb hands the Status straight to the owning RevokeAccessCall's
 * setResult, which completes that call.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

public final class RevokeAccessCallback extends zba {
    public final RevokeAccessCall call;

    public RevokeAccessCallback(RevokeAccessCall revokeAccessCall) {
        super();
        this.call = revokeAccessCall;
    }

    @Override
    public final void zbb(Status status) throws RemoteException {
        this.call.setResult(status);
    }
}
