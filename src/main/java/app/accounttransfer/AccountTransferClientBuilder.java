/*
 * Supplies the client factory for an account-transfer Api. buildClient casts the options object to
 * zzr. It then wraps those options in a new zzap, together with the context, looper, client
 * settings and both connection listeners.
 */
package app.accounttransfer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type make this cast throw ClassCastException before any client is
        // built.
        zzr zzrVar = (zzr) obj;
        return new zzap(context, looper, clientSettings, zzrVar, connectionCallbacks, onConnectionFailedListener);
    }
}
