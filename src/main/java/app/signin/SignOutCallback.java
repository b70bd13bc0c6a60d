/*
 * Completes the owning SignOutCall: zbc forwards the reply Status unchanged to its setResult.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

public final class SignOutCallback extends zba {
    public final SignOutCall call;

    public SignOutCallback(SignOutCall signOutCall) {
        super();
        this.call = signOutCall;
    }

    @Override
    public final void zbc(Status status) throws RemoteException {
        this.call.setResult(status);
    }
}
