/*
 * Sign-in API call whose doExecute wraps this call in a RevokeAccessCallback and hands it, with
 * client.zba(), to the service's zbc; the callback later completes the call with a Status.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class RevokeAccessCall extends AbstractSignInCall {
    @Override
    public final Result createFailedResult(Status status) {
        // Status itself implements Result, so a failure is reported as the bare status.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        final zbe client = (zbe) anyClient;
        RevokeAccessCallback revokeAccessCallback = new RevokeAccessCallback(this);
        ((zbs) client.getService()).zbc(revokeAccessCallback, client.zba());
    }

    public RevokeAccessCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
