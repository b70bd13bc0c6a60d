/*
 * Wraps an account-change-events request as a BinderCall. executeRemote sends the stored request
 * over the given binder, passes the response to zzl.d and returns only the events list, leaving
 * RemoteException, IOException and GoogleAuthException to the caller.
 */
package auth.remote;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.internal.auth.zze;

import java.io.IOException;

public final class AccountEventsCall implements BinderCall {
    public final AccountChangeEventsRequest request;

    public AccountEventsCall(AccountChangeEventsRequest accountChangeEventsRequest) {
        this.request = accountChangeEventsRequest;
    }

    @Override // auth.remote.BinderCall
    public final Object executeRemote(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException {
        AccountChangeEventsResponse response = zze.zzb(iBinder).zzh(this.request);
        zzl.d(response);
        return response.getEvents();
    }
}
