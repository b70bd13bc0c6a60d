/*
 * A suspend function object that reloads CameraActivity's picture list. It passes the Triple's
 * second and third flags as isSortClicked and isChangeOrder, and ignores the Page in the first
 * slot.
 */
package app.callback

import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class PageObserverCoroutine(val activity: CameraActivity, val block: Triple<Page, Boolean, Boolean>) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.run {
            val isSortClicked = block.second
            val isChangeOrder = block.third
            CameraActions.onListPicturePath(this,isSortClicked,isChangeOrder)
        }
    }
}
