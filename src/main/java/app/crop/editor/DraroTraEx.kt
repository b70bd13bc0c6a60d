/*
 * Helpers that each take the crop screen activity and act on its state: leaving the screen,
 * opening the filter and text-recognition screens, and wiring the page pager. setupFragments
 * stores the fragments, builds the adapter, registers the page-change listener and calls
 * updatePageIndicator, which calls updateCropIcon, so both read pages and selectedPosition. The
 * exit helpers set a result chosen by action and captureMode before finishing, and some also close
 * other open screens through the application object.
 */
package app.crop.editor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import app.extension.launchIoWithScope
import app.resources.R
import com.bumptech.glide.Glide
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.UpdatePdfEvent
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.screens.crop.DraroTraActivity
import com.obrinex.ez.scanner.screens.filter.FilterActivity
import com.obrinex.ez.scanner.screens.result.ResultActivity
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity
import drarotra.DraroTraPageFragment
import drarotra.CropPagerAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Hành động xóa tài liệu, clean và trở về màn hình trước.
 */
fun deleteDocument(activity: DraroTraActivity) {
    activity.isRotated = true
    Log.d("MIRA", "deleteDocument: ")
    // Only action 2 returns result code 998 with the action as an extra; the later branch can set
    // RESULT_OK only for actions 1 and 6, so the two never overlap.
    if (activity.action == 2) {
        val resultIntent = Intent().apply {
            putExtra("ACTION", activity.action)
        }
        activity.setResult(998, resultIntent)
    }
    // With no document nothing is deleted and no toast shows, but the result is still set and the
    // activity still finishes.
    activity.document?.let { document ->
        activity.viewModel.launchIoWithScope {
            activity.viewModel.deleteCurrentDoc(document)
        }
        activity.showToast(activity.getString(R.string.doc_deleted))
    }
    // Actions 1 and 6 clear the document's data only when captureMode is 1; for other capture
    // modes no RESULT_OK is set here.
    if ((activity.action == 6 || activity.action == 1) && activity.captureMode == 1) {
        Log.e("OREN", "returnCameraResult: ")
        activity.document?.let { doc ->
            activity.viewModel.launchIoWithScope {
                activity.viewModel.cleanData(doc)
            }
        }
        activity.setResult(Activity.RESULT_OK)
    }
    (activity.application as MyApplication).finishActivitiesOf(
        setOf(
            ResultActivity::class.java
        )
    )
    activity.finish()
}

/** Quay lại màn hình trước theo loại action. */
fun navigateBack(activity: DraroTraActivity) {
    Log.e("OREN", "navigateBack: " + activity.action)
    // Actions other than 1, 2 and 6 do nothing and leave the activity open; action 2 sets no
    // result.
    when (activity.action) {
        1, 6 -> {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        2 -> {
            Log.e("OREN", "navigateBack: 2")
            // For action 2, back is ignored while the loading view is visible.
            if (activity.binding.loadingView.visibility != View.VISIBLE) {
                activity.finish()
            }
        }

        else -> return
    }
}

/** Điều hướng sang màn hình filter/advance. */
fun navigateToAdvance(activity: DraroTraActivity) {
    Log.d("MIRA", "navigateToAdvance: ")
    // Every setting the filter screen needs travels as an extra; launching through advanceLauncher
    // delivers its result to that launcher's callback.
    val intent = Intent(activity, FilterActivity::class.java).apply {
        putExtra("DOCUMENT", activity.document)
        putExtra("single_camera", activity.intent.getBooleanExtra("single_camera", false))
        putExtra("FROM_ACTIVITY", activity.fromActivity)
        putExtra("ACTION", activity.action)
        putExtra("LIMIT_PAGE", activity.isPageLimited)
        if (activity.action == 2) {
            // Only action 2 sends the page's result path, and position must index selectedPages or
            // this throws.
            putExtra("EDIT_PATH", activity.selectedPages[activity.position].resultPath)
        }
        putExtra("LIMIT_DOCUMENT", activity.isDocumentLimited)
        putExtra("StartupScript", activity.limitCount)
        putExtra("ID_CARD", activity.captureMode == 2 || activity.isIdCard)
        putExtra("Position", activity.position)
    }
    activity.advanceLauncher.launch(intent)
}

/** Điều hướng sang màn nhận dạng text. */
fun navigateToTextRecognition(activity: DraroTraActivity) {
    val intent =
        Intent(activity, TextRecognitionActivity::class.java)
    intent.putExtra("DATA_PATH", activity.imagePath)
    intent.putExtra("IMAGE_NAME", activity.imageName)
    // The text screen starts first, then camera screens and this one finish, so backing out of
    // text recognition skips both.
    activity.startActivity(intent)
    (activity.application as MyApplication).finishActivitiesOf(
        setOf(CameraActivity::class.java)
    )
    activity.finish()
}

/** Xử lý lệnh quit (quay lại hoặc hiện dialog xác nhận). */
fun handleQuit(activity: DraroTraActivity) {
    // captureMode 3 always quits straight away with RESULT_OK and no dialog.
    if (activity.captureMode == 3) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return
    }
    // With no rotation and no gallery source, navigateBack runs without confirmation;
    // deleteDocument sets isRotated, which routes later quits to the dialog.
    if (!activity.isRotated && !activity.fromGallery) {
        navigateBack(activity)
        return
    }
    activity.pageCount = 7
    activity.confirmDialog.apply {
        setMessage(activity.getString(R.string.quit_this_page))
        setOkText(activity.getString(R.string.quit))
        setCancelText(activity.getString(R.string.all_change_not_be_save))
        binding.txtOk.background = activity.getDrawable(R.drawable.bg_dialog_round_red)
    }
    activity.confirmDialog.show()
    activity.analytics.logEvent("CropSCR_QuitDlg_Show")
}

/** Bắn sự kiện PDF được cập nhật và set cờ sync nếu cần. */
fun notifyPdfUpdated(activity: DraroTraActivity) {
    EventBus.getDefault().post(UpdatePdfEvent())
    // When auto-sync is not allowed the stored sync flag is cleared; otherwise it is left
    // unchanged.
    if (!HawkHelper.canAutoSync(activity)) {
        HawkHelper.setSync(false)
    }
}

/** Khởi tạo adapter pager và bind dữ liệu pages. */
fun setupFragments(activity: DraroTraActivity, fragments: List<DraroTraPageFragment>) {
    activity.pages = fragments
    if (fragments.isNotEmpty()) {
        val pageCount: Int = fragments.size
        // Page counts 1 to 4 log Smallerthan5, 5 to 19 log From5to20, and 20 or more log
        // From20to50; for example 3, 12 and 25 pages land in each bucket in turn.
        if (pageCount <= 0 || pageCount >= 5) {
            if (pageCount >= 5 && pageCount < 20) {
                activity.analytics.logEvent("CropSCR_PageShowed_From5to20")
            } else {
                activity.analytics.logEvent("CropSCR_PageShowed_From20to50")
            }
        } else {
            activity.analytics.logEvent("CropSCR_PageShowed_Smallerthan5")
        }
        if (activity.pages.size == 1) {
            activity.binding.skipText.visibility = View.GONE
            activity.binding.pageText.visibility = View.GONE
        }
        // A finishing activity gets no adapter or listener, and isCropping is not set.
        if (!activity.isFinishing) {
            activity.progressDialog.value.binding.txtProcess.text =
                "1 " + activity.getString(R.string.of) + " " + activity.pages.size
            activity.pages.let { currentPages ->
                val adapter = CropPagerAdapter(
                    activity.supportFragmentManager,
                    activity,
                    currentPages
                )
                activity.pageAdapter = adapter
                activity.binding.viewPager.adapter = adapter
                val pagesSize: Int = currentPages.size
                // ViewPager2 keeps this many pages on each side of the current one, so using the
                // page count keeps every page fragment alive while swiping.
                activity.binding.viewPager.offscreenPageLimit = pagesSize
                activity.binding.pagerIndicator.setDotCount(adapter.fragments.size)
                activity.binding.pagerIndicator.attachToPager(activity.binding.viewPager)
            }
            activity.binding.viewPager.registerOnPageChangeCallback(CropPageChangeListener(activity))
            updatePageIndicator(activity)
            activity.isCropping = true
        }
    }
}

/** Đổi icon crop/recrop tùy trạng thái đang drag. */
fun updateCropIcon(activity: DraroTraActivity) {
    if (activity.pages.isEmpty()) {
        return
    }
    // A page being dragged shows the recrop icon and text; otherwise the full icon and nocrop text
    // show.
    activity.isReCropping = activity.pages[activity.selectedPosition].isDragging
    activity.binding.recropImage.let {
        Glide.with(activity)
            .asDrawable()
            .load(if (activity.isReCropping) R.drawable.ic_recrop else R.drawable.ic_full)
            .into(
                it
            )
    }
    activity.binding.recropText.setText(if (activity.isReCropping) R.string.recrop else R.string.nocrop)
}

/** Cập nhật text page indicator và icon crop. */
@SuppressLint("SetTextI18n")
fun updatePageIndicator(activity: DraroTraActivity) {
    // Without an adapter the text is left unchanged; selectedPosition 0 with 3 pages shows 1 of 3,
    // with of taken from resources.
    if (activity.pageAdapter != null) {
        activity.binding.pageText.text =
            "" + (activity.selectedPosition + 1) + " " + activity.getString(R.string.of) + " " + activity.pages.size
    }
    updateCropIcon(activity)
}
