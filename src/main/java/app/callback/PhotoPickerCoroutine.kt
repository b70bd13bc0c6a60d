/*
 * Reloads CameraActivity's picture list through CameraActions.onListPicturePath with isSortClicked
 * false and isChangeOrder true.
 */
package app.callback

import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class PhotoPickerCoroutine(val activity: CameraActivity) {
    operator fun invoke() {
        activity.run {
            CameraActions.onListPicturePath(this, false, true)
        }

    }
}
