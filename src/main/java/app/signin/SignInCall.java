/*
 * Sign-in API call carrying a context and GoogleSignInOptions: doExecute creates a
 * SignInResultCallback with this call, the context and the options, and passes it plus the options
 * to the service's zbe; the callback later completes the call with a GoogleSignInResult.
 */
package app.signin;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInCall extends AbstractSignInCall {
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInCall(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions options) {
        super(googleApiClient);
        this.context = context;
        this.options = options;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // On failure the result carries no account, only the status.
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        final zbe client = (zbe) anyClient;
        // The callback gets the same context and options so it can act on any account it receives.
        SignInResultCallback signInResultCallback = new SignInResultCallback(this, this.context, this.options);
        ((zbs) client.getService()).zbe(signInResultCallback, this.options);
    }
}
