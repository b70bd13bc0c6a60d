/*
 * Handles the outcome of a CameraX photo save for CameraActivity. On the OCR page it only reloads
 * the picture list on the main thread. Otherwise, action 5 caches the saved file as an ID card
 * image. Other actions refresh the capture-mode UI, count pending pages, show the batch UI and
 * store the photo into the current document through CreateImageCoroutine. On error it re-enables
 * the mode button.
 */
package app.callback

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.extension.launchIoWithScope
import app.extension.launchMainWithScope
import com.obrinex.ez.scanner.screens.camera.CameraActivity

class ImageCaptureCallback(val activity: CameraActivity) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        Log.e("ROWAN", "onImageSaved: " + outputFileResults.savedUri?.path)

        // When pageIndex equals ocrModeIndex, everything below is skipped, including the pageCount
        // update.
        if (activity.pageIndex == activity.ocrModeIndex) {
            launchMainWithScope(activity) {
                ImageSavedCoroutine(activity)()
            }
        } else {
            val binding = activity.binding
            //add page
            val mode = activity.action

            // Action 5 only caches the path. No page is created, and the mode UI is not refreshed.
            if (mode == 5) {
                val photoFile = activity.photoFile
                if (photoFile != null) {
                    val path = photoFile.path
                    if (path != null) {
                        activity.documentViewModel.run {
                            launchIoWithScope(this) {
                                addIdCardImageToCache(
                                    path
                                )
                            }
                        }
                    }
                }
            } else {
                val ocr = activity.ocrModeIndex
                val id_card = activity.idModeIndex
                launchMainWithScope(activity) {
                    UpdateSingleCaptureMode(activity).run()
                }
                val pageIndex = activity.pageIndex
                val batch = activity.batchModeIndex
                // Only batch and ID pages raise pendingCount. OCR is left out here but falls
                // inside the range test below.
                if (pageIndex == batch || pageIndex == id_card) {
                    activity.pendingCount = activity.pendingCount + 1
                }
                // Indices from batchModeIndex to ocrModeIndex inclusive show the batch UI. Only
                // batch, ID and OCR indices go on to create an image.
                if (pageIndex >= batch && pageIndex <= ocr) {
                    launchMainWithScope(activity) {
                        ShowBatchUiAction(
                            activity,
                            pageIndex,
                            binding
                        ).run()
                    }
                    val photoMode = activity.pageIndex
                    activity.photoFile?.let {
                        // Nothing is stored unless both a photo file and a current document exist.
                        activity.currentDocument?.let { currentDocument ->
                            val mode = activity.action
                            // Batch with action 1 passes true as the third argument, and other
                            // batch actions pass false. ID and OCR pass false third and true
                            // fifth.
                            if (photoMode == batch) {
                                if (mode == 1) {
                                    activity.documentViewModel.run {
                                        launchIoWithScope(this) {
                                            CreateImageCoroutine(
                                                it.path,
                                                currentDocument,
                                                true,
                                                this@run,
                                                false
                                            )()
                                        }
                                    }
                                } else {
                                    activity.documentViewModel.run {
                                        launchIoWithScope(this) {
                                            CreateImageCoroutine(
                                                it.path,
                                                currentDocument,
                                                false,
                                                this@run,
                                                false
                                            )()
                                        }
                                    }
                                }
                            } else if (photoMode == id_card || photoMode == ocr) {
                                activity.documentViewModel.run {
                                    launchIoWithScope(this) {
                                        CreateImageCoroutine(it.path, currentDocument, false, this@run, true)()
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // Action 1 adds the current document's pageNumber to pageCount, or 0 when there is no
            // document. This runs right after the launches above are issued.
            if (activity.action == 1) {
                activity.run {
                    pageCount = pageCount + (activity.currentDocument?.pageNumber ?: 0)
                }
            }
        }

    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("ROWAN", "onError: " + exception.message, exception)
        // The view change is posted to the UI thread because this callback runs on the executor
        // given to takePicture.
        activity.runOnUiThread { activity.binding.imgMode.isEnabled = true }
    }
}
