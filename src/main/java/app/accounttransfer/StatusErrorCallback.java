/*
 * Shared failure path for callbacks that return a value. zzd fails the parent call's task with an
 * AccountTransferException wrapping the Status, and subclasses add only their success method.
 */
package app.accounttransfer;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;

public class StatusErrorCallback extends zzan {

    public final ClientTaskCall parent;

    public StatusErrorCallback(ClientTaskCall parent) {
        this.parent = parent;
    }

    /**
     * zzd is final, so every subclass reports errors in this same way.
     */
    @Override
    public final void zzd(Status status) {
        parent.completer.setException(new AccountTransferException(status));
    }
}
