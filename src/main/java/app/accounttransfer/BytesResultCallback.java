/*
 * Completes a GetBytesCall's task with the returned byte array. Error statuses go through the
 * inherited zzd, which fails the task.
 */
package app.accounttransfer;

public final class BytesResultCallback extends StatusErrorCallback {
    public final GetBytesCall outer;

    public BytesResultCallback(GetBytesCall outer, GetBytesCall call) {
        super(call);
        this.outer = outer;
    }

    @Override
    public final void zzb(byte[] result) {
        outer.completer.setResult(result);
    }
}
