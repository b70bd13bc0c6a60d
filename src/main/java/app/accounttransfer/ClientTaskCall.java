/*
 * Base for the account-transfer task calls. doExecute receives the connected client and the task's
 * TaskCompletionSource and stores the source in completer. It then hands the client's service to
 * the subclass's callService, whose callbacks later finish the task through completer.
 */
package app.accounttransfer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.auth.zzap;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ClientTaskCall extends TaskApiCall {

    public ClientTaskCall(int featureId) {
        // Each subclass passes its own distinct number here, from 1606 to 1610 in this package.
        super(null, false, featureId);
    }

    public TaskCompletionSource completer;

    public abstract void callService(zzau service) throws RemoteException;

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource completer) throws RemoteException {
        zzap client2 = (zzap) client;
        // completer must be set before callService runs, because the callbacks created there read
        // it when the service answers.
        this.completer = completer;
        callService((zzau) client2.getService());
    }
}
