/*
 * Hosts one crop page: reads its Page from the arguments, waits for layout, then starts the image
 * load in the coroutine scope of the activity-scoped view model. Its public fields hold the
 * decoded bitmap, corners, rotation and drag state shared with the extension functions and
 * PolygonListener.
 */
package drarotra

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.lifecycle.viewModelScope
import app.base.BaseBindingFragment
import app.crop.editor.DraroTraViewModel
import app.extension.clickView
import com.obrinex.ez.scanner.database.table.Page
import app.binding.PolygonBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DraroTraPageFragment : BaseBindingFragment<PolygonBinding>(
    PolygonBinding::inflate,
) {
    val viewModel: DraroTraViewModel by activityViewModel()
    var page: Page? = null

    @JvmField
    var bitmap: Bitmap? = null
    /**
     * Raised while a rotation is being applied and cleared once the stored image size has been
     * updated.
     */
    var rotationPending = false
    @JvmField
    var corners: Array<PointF>? = null
    var imageWidth = 1
    var imageHeight = 1
    /**
     * Quarter turns in degrees: 0, 90, 180 or 270.
     */
    @JvmField
    var rotation = 0
    @JvmField
    var isDragging = false
    var detected = false

    override fun initArguments() {
        page = arguments?.getParcelable(ARG_PAGE)
    }

    override fun initViews() {
        val rootLayout = binding.rootLayout
        rootLayout.clickView()
        rootLayout.post {
            // Loading waits for the posted layout pass and is dropped if the fragment is detached
            // or the polygon view still has no width.
            if (!isAdded || view == null || binding.polygonView.width == 0) return@post
            viewModel.viewModelScope.launch { loadImageForCropView() }
        }
    }

    companion object {
        const val ARG_PAGE = "arg_page"
    }

    override fun onDestroy() {
        // The bitmap is recycled and dropped only if it is still live.
        bitmap?.takeIf { !it.isRecycled }?.apply {
            recycle()
            bitmap = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Touch on the polygon view is off while paused and turned back on in onResume.
        binding.polygonView.setDisableTouchEvent(true)
        super.onPause()
    }

    override fun onResume() {
        binding.polygonView.setDisableTouchEvent(false)
        viewModel.setCurrentPage(7)
        super.onResume()
    }
}
