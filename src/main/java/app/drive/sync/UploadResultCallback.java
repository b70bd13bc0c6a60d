/*
 * Forwards a Boolean sync outcome to UploadCallback.j, along with folderId's value read at call
 * time. Any update to the reference after construction is therefore reflected. A null argument
 * throws when it is unboxed.
 */
package app.drive.sync;

import app.drive.callback.UploadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class UploadResultCallback implements Function1 {
    public final UploadCallback callback;
    public final Ref.ObjectRef folderId;


    public UploadResultCallback(UploadCallback callback, Ref.ObjectRef folderId) {
        this.callback = callback;
        this.folderId = folderId;
    }

    @Override
    public Object invoke(Object p0) {
        Boolean result = (Boolean) p0;

        boolean success = result;
        this.callback.j(success, folderId.element);

        return Unit.INSTANCE;
    }
}
