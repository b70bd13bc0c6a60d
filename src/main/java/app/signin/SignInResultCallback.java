/*
 * Receives the sign-in reply: when an account is present it first passes the options and account
 * to zbe on the object zbn.zbc returns for the context, then wraps account and status in a
 * GoogleSignInResult and completes the SignInCall with it.
 */
package app.signin;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInResultCallback extends zba {
    public final Context context;
    public final GoogleSignInOptions options;
    public final SignInCall call;

    public SignInResultCallback(SignInCall call, Context context, GoogleSignInOptions options) {
        super();
        this.context = context;
        this.options = options;
        this.call = call;
    }

    @Override
    public final void zbd(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        if (googleSignInAccount != null) {
            zbn.zbc(this.context).zbe(this.options, googleSignInAccount);
        }
        // A null account still yields a result, carrying only the status.
        GoogleSignInResult googleSignInResult = new GoogleSignInResult(googleSignInAccount, status);
        this.call.setResult(googleSignInResult);
    }
}
