/*
 * Builds the crop screen's page fragments from activity.selectedPages, choosing a path by
 * captureMode and action. Invoking the object creates a fresh observer on the same activity and
 * runs handleCaptureMode through invokeSuspend. The ID-card path marks and saves every selected
 * page, then builds the pager at once through setupFragments; the edit and create paths instead
 * publish their fragments to viewModel.cropItems. Pages saved to PageStorage are matched by
 * originPath, so a page already stored keeps its first saved copy.
 */
package app.crop.editor

import android.os.Bundle
import android.util.Log
import android.view.View
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.utils.PageStorage
import drarotra.DraroTraPageFragment
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Dựng danh sách trang crop theo chế độ: ID card, edit hoặc tạo mới.
 */
class DraroTraPageObserver(private val activity: DraroTraActivity) {
    private fun handleCaptureMode() {
        // captureMode 2 needs at least two selected pages: index 0 becomes the front fragment and
        // index 1 the back, and further pages get no fragment.
        if (activity.captureMode == 2) {
            activity.binding.loadingView.visibility = View.VISIBLE
            activity.binding.retakeButton.visibility = View.VISIBLE
            activity.binding.deleteButton.visibility = View.GONE
            val frontPage = activity.selectedPages[0]
            val frontFragment = DraroTraPageFragment().apply {
                arguments = Bundle().apply { putParcelable("arg_page", frontPage) }
            }
            val backPage = activity.selectedPages[1]
            val backFragment = DraroTraPageFragment().apply {
                arguments = Bundle().apply { putParcelable("arg_page", backPage) }
            }

            activity.pages = arrayListOf(frontFragment, backFragment)
            // Every selected page, not only the two shown, gets pageAction 2 and is written to the
            // repository before the storage check.
            for (index in activity.selectedPages.indices) {
                val page = activity.selectedPages[index]
                page.pageAction = 2
                activity.viewModel.pageRepository.updatePage(page)
                // Storage is reloaded and saved once per page, so each page is appended in turn.
                // A page that is already stored keeps its first copy.
                val savedPages = PageStorage.loadPages(activity)
                if (savedPages.any { it.originPath == page.originPath }) continue
                savedPages.add(page)
                PageStorage.savePages(activity, savedPages)
            }
            setupFragments(activity, activity.pages)
        } else {
            activity.binding.retakeButton.visibility = View.GONE
            activity.binding.deleteButton.visibility = View.VISIBLE
            activity.binding.loadingView.visibility = View.VISIBLE
            if (activity.action == 2) {
                Log.d(
                    "MIRA",
                    "handleEditMode:editPosition " + activity.position
                )
                // With no selected pages the edit path sets no page and publishes no fragments.
                if (activity.selectedPages.isEmpty()) {
                    Log.d("MIRA", "handleEditMode: pages is empty, skipping edit")
                } else {
                    // Clamp position into the list: position 5 with 3 pages gives min(5, 2) = 2,
                    // while -1 gives min(-1, 2) = -1, raised to 0 by max; the clamped value is
                    // written back to activity.position.
                    val targetIndex = min(
                        activity.position,
                        activity.selectedPages.size - 1
                    )
                    activity.position = max(targetIndex, 0)
                    activity.page = activity.selectedPages[activity.position]
                    Log.e("OREN", "handleEditMode: page = " + activity.page)
                    activity.page?.let { pageToEdit ->
                        pageToEdit.pageAction = 2
                        activity.viewModel.pageRepository.updatePage(pageToEdit)
                        // Edit mode publishes a single fragment, for the page being edited.
                        val fragments = mutableListOf(
                            DraroTraPageFragment().apply {
                                arguments = Bundle().apply { putParcelable("arg_page", pageToEdit) }
                            }
                        )
                        activity.viewModel.cropItems.value = fragments
                        val savedPages = PageStorage.loadPages(activity)
                        // A page stored already keeps its first copy: the state before any edit.
                        if (savedPages.any { it.originPath == pageToEdit.originPath }) return@let
                        savedPages.add(pageToEdit)
                        PageStorage.savePages(
                            activity,
                            savedPages
                        )
                    }
                }
            } else {
                // Create path, reached when captureMode is not 2 and action is not 2.
                activity.analytics.logEvent("BatchClicked_CreateDocScr_Show")
                Log.e("OREN", "handleCreateMode: " + activity.document)
                val viewModel = activity.viewModel
                val pages: List<Page> = activity.selectedPages
                val action = activity.action
                val documentPath = activity.document?.documentPath ?: ""
                Log.e("OREN", "loadListPagesFromDocument: $pages")
                val fragments = ArrayList<DraroTraPageFragment>()
                if (action == 2) {
                    // Tìm trang gốc của tài liệu chữ ký theo tên file
                    val name = File(documentPath).name
                    val originName = name.replace("_signature", "")
                    val page = pages.firstOrNull { it.originPath.contains(originName) }
                    if (page != null) {
                        fragments.add(DraroTraPageFragment().apply {
                            arguments = Bundle().apply { putParcelable("arg_page", page) }
                        })
                    }
                } else {
                    // One fragment per selected page, in list order, each carrying its Page under
                    // arg_page.
                    pages.forEachIndexed { _, page ->
                        fragments.add(DraroTraPageFragment().apply {
                            arguments = Bundle().apply { putParcelable("arg_page", page) }
                        })
                    }
                }
                // Unlike the edit path, pages here are neither marked nor saved to PageStorage.
                viewModel.cropItems.value = fragments
                Log.e("OREN", "handleCaptureMode: editmode")
            }
        }
    }

    fun invokeSuspend() {
        handleCaptureMode()
    }

    /**
     * Each call builds a new observer for the same activity; the instance holds no state beyond
     * the activity.
     */
    operator fun invoke() = DraroTraPageObserver(activity).invokeSuspend()
}
