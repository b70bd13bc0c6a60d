/*
 * Sets the mode picker to one upper-case title matching the current mode, document for batch and
 * ID card for ID, and selects it; any other pageIndex leaves it untouched.
 */
package app.callback

import app.resources.R
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import java.util.Locale

class UpdateSingleCaptureMode(private val activity: CameraActivity) : Runnable {
    override fun run() {
        val binding = activity.binding

        if (activity.pageIndex == activity.batchModeIndex) {
            // modeTitles is stored on the activity too, so later readers see the same one-entry
            // array.
            activity.modeTitles = arrayOf(
                activity.getString(R.string.document).uppercase(Locale.getDefault())
            )
            binding.zoomPicker.setValues(activity.modeTitles)
            binding.zoomPicker.setSelectedItem(0)
        } else if (activity.pageIndex == activity.idModeIndex) {
            activity.modeTitles = arrayOf(
                activity.getString(R.string.id_card).uppercase(Locale.getDefault())
            )
            binding.zoomPicker.setValues(activity.modeTitles)
            binding.zoomPicker.setSelectedItem(0)
        }
    }
}
