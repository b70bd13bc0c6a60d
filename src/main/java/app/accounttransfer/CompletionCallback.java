/*
 * Settles an ApiCall's task with no value. A Status arriving through zzd fails the task with an
 * AccountTransferException that wraps it, while zze completes the task with a null result.
 */
package app.accounttransfer;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;

public final class CompletionCallback extends zzan {
    public final ApiCall owner;

    public CompletionCallback(ApiCall owner) {
        this.owner = owner;
    }

    @Override
    public final void zzd(Status status) {
        owner.completer.setException(new AccountTransferException(status));
    }

    @Override
    public final void zze() {
        // A TaskCompletionSource can be completed only once, so this setResult throws
        // IllegalStateException if zzd has already failed the task.
        owner.completer.setResult(null);
    }
}
