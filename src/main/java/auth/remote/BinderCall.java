/*
 * One-method contract for work run against a bound binder, which returns any object or throws the
 * declared remote, IO or auth exceptions.
 */
package auth.remote;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface BinderCall {
    Object executeRemote(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException;
}
