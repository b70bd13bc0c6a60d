/*
 * Builds the account-transfer client. buildClient casts the options object to zzr and passes it to
 * a new zzap, along with the context, looper, settings and both listeners.
 */
package app.accounttransfer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AccountTransferClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The cast options travel beside the ClientSettings argument rather than replacing it, so
        // zzap receives both.
        zzr clientSettings2 = (zzr) obj;
        return new zzap(context, looper, clientSettings, clientSettings2, callbacks, listener);
    }
}
