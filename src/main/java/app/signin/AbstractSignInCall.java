/*
 * Base for Google Sign-In API calls: binds each call to Auth.GOOGLE_SIGN_IN_API and the given
 * client, and accepts results as Object, casting them to Result before completing the call.
 */
package app.signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class AbstractSignInCall extends BaseImplementation.ApiMethodImpl {
    public AbstractSignInCall(GoogleApiClient googleApiClient) {
        super(Auth.GOOGLE_SIGN_IN_API, googleApiClient);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
