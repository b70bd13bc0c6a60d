package app.folder;

import androidx.activity.result.ActivityResult;

import app.activityresult.ActivityResultCallback;

/**
 * The result is discarded; a non-ActivityResult value still throws ClassCastException.
 */
public final class EmptyActivityResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object it) {
        // Kết quả không được dùng
        ActivityResult result = (ActivityResult) it;
    }
}
