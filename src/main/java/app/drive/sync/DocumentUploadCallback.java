package app.drive.sync;

import app.drive.callback.UploadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Route 0 reports a Boolean success and folderId's current value to UploadCallback.j. (The other
 * route, which launched a text-recognition lambda that no file holds, had no caller.)
 */
public final class DocumentUploadCallback implements Function1 {
    public final int route;
    public final Object owner;
    public final Object anchor;

    public DocumentUploadCallback(int route, Object owner, Object anchor) {
        this.route = route;
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object p0) {
        UploadCallback callback = (UploadCallback) this.owner;
        Ref.ObjectRef folderId = (Ref.ObjectRef) this.anchor;

        // A null p0 throws NullPointerException on unboxing.
        boolean success = ((Boolean) p0).booleanValue();
        callback.j(success, folderId.element);

        return Unit.INSTANCE;
    }
}
