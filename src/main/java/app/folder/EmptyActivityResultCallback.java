/*
 * Ignores every ActivityResult it receives, leaving a launcher registered with no follow-up work.
 */
package app.folder;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

public final class EmptyActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public final void onActivityResult(ActivityResult it) {
        // Kết quả không được dùng
    }
}
