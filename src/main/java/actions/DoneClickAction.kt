package actions

import android.view.View
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** Kind 1: the camera's Done button confirms once every capture has arrived. */
class DoneClickAction(private val kind: Int, private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) CameraActions.processDoneAction(activity)
    }
}
