/*
 * Imports picked image URIs into a document folder. It first requests persistable access to each
 * URI, then chooses the folder: the current document's path for action 1 with a document,
 * otherwise a new directory. Each image is decoded, rotated by its EXIF orientation and saved as
 * original_<ts>.jpg, then copied to <ts>.jpg. Each image is then recorded as a Page, added through
 * the view model and appended to selectedImages. Finally, the picture list is reloaded on the main
 * thread.
 */
package app.callback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.extension.launchIoWithScope
import app.files.FileCopier
import app.util.DebugLog
import app.path.FilePathHelper
import com.obrinex.ez.scanner.database.table.Page
import com.obrinex.ez.scanner.screens.camera.CameraActions
import com.obrinex.ez.scanner.screens.camera.CameraActivity
import com.obrinex.ez.scanner.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoPickerResultCoroutine(
    val activity: CameraActivity,
    val block: List<Uri>
) {

    companion object {
        private const val TAG = "MILO"
    }

    suspend operator fun invoke() {
        for (uri in block) {
            try {
                // Failures here are only logged, and the import goes on without persisted access
                // for that URI.
                activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val pageTag: String
        val currentDocument = activity.currentDocument
        if (activity.action == 1 && currentDocument != null) {
            pageTag = currentDocument.documentPath
        } else {
            pageTag = CameraViewModel.createDocumentDir(activity.currentFolder, false)
        }
        DebugLog.log("registerResult:photoPicker (doc == null) ", TAG, activity.currentDocument == null)
        // With no current document, createNewDocument is called with pageTag. docId below falls
        // back to an empty string if currentDocument is still null.
        if (activity.currentDocument == null) {
            activity.run {
                CameraActions.createNewDocument(this,pageTag)
            }
        }
        val pageFolder = "$pageTag/"
        val folder = File(pageFolder)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        Log.e("ROWAN", "copyToDataFolder: action = " + activity.action + " == false" )
        for (uri in block) {
            val newName: String
            // One timestamp names both files and also sets the page's name and its create and
            // update times.
            val timestamp = System.currentTimeMillis()
            val file =
                FilePathHelper.join(pageFolder, "original_$timestamp.jpg")
            try {
                // Passing false for append truncates any existing file with that name.
                FileOutputStream(File(file), false).use { output ->
                    val inputStream = activity.contentResolver.openInputStream(uri)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream!!.close()
                    // A null bitmap is turned into an IOException so that the catch below skips
                    // this URI.
                    if (bitmap == null) throw IOException("Cannot decode image")
                    // decodeStream has read the stream to its end: the orientation comes from a second one.
                    val exifInterface = activity.contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
                    // A missing tag yields 0.
                    val orientation = exifInterface.getAttributeInt("Orientation", 0)
                    val rotatedBitmap = BitmapUtils.rotateBitmap(bitmap, orientation)
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while decoding or writing skips this URI, so no copy and no Page are
                // made for it.
                continue
            }
            newName = FilePathHelper.join(pageFolder, "$timestamp.jpg")
            try {
                // Each image gets two files: originPath and resultPath start as identical copies.
                // A failed copy also skips the Page.
                FileCopier.copyFile(File(file), File(newName))
            } catch (e: IOException) {
                e.printStackTrace()
                continue
            }

            // insert photo cache
            val page: Page = Page()
            page.originPath = file
            page.resultPath = newName
            page.name = "" + timestamp
            val curDoc = activity.currentDocument
            page.docId = curDoc?.id ?: ""
            page.createTime = timestamp
            page.updateTime = timestamp
            page.pageAction = activity.action
            activity.documentViewModel.run {
                // The insert goes through launchIoWithScope with the view model as scope, and the
                // loop continues with the next URI.
                launchIoWithScope(this) {
                    addPageToDocument(page)
                }
            }
            // selectedImages receives only the pages that got this far, in URI order.
            activity.selectedImages.add(page)
        }
        // The reload touches the UI, so it switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            PhotoPickerCoroutine(activity)()
        }
    }
}
