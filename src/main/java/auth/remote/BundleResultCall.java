/*
 * Sends an account name and extras over the binder and turns the returned Bundle into an outcome:
 * null on success, GoogleAuthException otherwise.
 */
package auth.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.internal.auth.zze;

import java.io.IOException;

public final class BundleResultCall implements BinderCall {
    public final String accountName;
    public final Bundle extras;

    public BundleResultCall(String str, Bundle bundle) {
        this.accountName = str;
        this.extras = bundle;
    }

    @Override // auth.remote.BinderCall
    public final Object executeRemote(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException {
        Bundle bundle = zze.zzb(iBinder).zzd(this.accountName, this.extras);
        zzl.d(bundle);
        String string = bundle.getString("Error");
        // A missing booleanResult reads as false and so throws; the message then comes from Error,
        // which is null when that key is absent.
        if (bundle.getBoolean("booleanResult")) {
            return null;
        }
        throw new GoogleAuthException(string);
    }
}
