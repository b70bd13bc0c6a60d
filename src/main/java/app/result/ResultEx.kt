@file:JvmName("ResultExKt")

package app.result

import android.view.View
import com.obrinex.ez.scanner.screens.result.ResultActivity
import result.addPage
import result.editPages
import result.openSyncedLocation
import result.setExportProgressShow

/** The result screen's actions under the names its click and observer lambdas call. */
fun ResultActivity.openAddPage() = addPage()

fun ResultActivity.openCameraScreen() = addPage()

fun ResultActivity.openDraroTra() = editPages()

fun ResultActivity.startSync() = openSyncedLocation()

/** Shows or hides the quick-share bar (Gmail, Drive, Dropbox, OneDrive). */
fun ResultActivity.toggleQuickShare(show: Boolean) {
    binding.layoutBottom.visibility = if (show) View.VISIBLE else View.GONE
}

/** Saves (not shares) the PDF at the chosen quality. */
fun ResultActivity.savePdfWithQuality(quality: Float) = setExportProgressShow(quality, false)

fun ResultActivity.hideLoading() = shareDialogInstance.hideProgress()
