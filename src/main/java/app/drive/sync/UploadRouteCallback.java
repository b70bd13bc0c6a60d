package app.drive.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Route 0 passes anchor's string to a DocumentUploadResultCallback. (The other route, which
 * launched a text-recognition lambda that no file holds, had no caller.)
 */
public final class UploadRouteCallback implements Function1 {

    public final int route;
    public final Object owner;
    public final Object anchor;


    public UploadRouteCallback(int route, Object owner, Object anchor) {
        this.route = route;
        this.owner = owner;
        this.anchor = anchor;
    }


    @Override
    public final Object invoke(Object p) {
        // Route 0 needs owner to be a DocumentUploadResultCallback and anchor a String, and it
        // ignores p.
        DocumentUploadResultCallback uploadCallback = (DocumentUploadResultCallback) this.owner;
        String docContent = (String) this.anchor;

        Log.d("TAN", "uploadOrUpdateFiles: All uploads completed successfully");
        uploadCallback.invoke(SyncResults.success(docContent));

        return Unit.INSTANCE;
    }
}
