package app.drive.sync;

import app.drive.callback.UploadCallback;

/**
 * Passes the Boolean result and the current folderId value to callback.j. A null argument throws
 * NullPointerException on unboxing.
 */
public final class UploadResultCallback implements sj.l_2 {
    public final UploadCallback callback;
    public final tj.u_2 folderId;


    public UploadResultCallback(UploadCallback callback, tj.u_2 folderId) {
        this.callback = callback;
        this.folderId = folderId;
    }

    @Override
    public Object h(Object p0) {
        Boolean result = (Boolean) p0;

        boolean success = result;
        this.callback.j(success, folderId.l);

        return fj.n_2.a;
    }
}
