/*
 * Sign-in API call that hands a SignOutCallback, with client.zba(), to the service's zbd; the
 * callback completes this call with the Status it receives.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignOutCall extends AbstractSignInCall {
    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so a failed call reports the status itself.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        final zbe client = (zbe) anyClient;
        SignOutCallback signOutCallback = new SignOutCallback(this);
        ((zbs) client.getService()).zbd(signOutCallback, client.zba());
    }

    public SignOutCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
