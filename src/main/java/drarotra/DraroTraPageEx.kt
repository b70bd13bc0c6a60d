/*
 * Decodes a page's original image for the crop screen and drives rotation and corner reset on the
 * fragment's polygon view. loadImageForCropView shrinks the decode target step by step until a
 * bitmap decodes, applies the Exif orientation, detects corners with SmartCropper when none are
 * stored, then switches to the main dispatcher to hand bitmap and corners to the view.
 * rotateCropView animates a quarter turn, scaled by the bitmap's side ratio, and keeps the
 * fragment's rotation and image size fields in step. resetCropCorners snaps the corners to the
 * bitmap's edges, and all three share state through fields on DraroTraPageFragment.
 */
package drarotra

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.camera.UiActionRunnable
import com.obrinex.ez.scanner.MyApplication
import com.obrinex.ez.scanner.utils.BitmapUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper

suspend fun DraroTraPageFragment.loadImageForCropView() {
    // tối ưu 1: decode to bound trước khi decode full img
    fun decodeSampledBitmap(path: String, targetMax: Int): Bitmap? {
        // 1. Khởi tạo  options và chỉ set inJustDecodeBounds để đọc dimensions
        val options = BitmapFactory.Options().apply {
            Log.e("KHOA", "decodeSampledBitmap: CHECKSIZE ${File(path).length()}##")
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, this call only fills options with the image's width and
        // height, which calculateInSampleSize then reads without allocating pixels.
        BitmapFactory.decodeFile(path, options)
        Log.e("KHOA", "decodeSampledBitmap: 111")
        var bitmap: Bitmap? = null
        // Starts at the screen width and drops by 10 after each failed attempt, so a 1080 px
        // screen tries 1080, 1070 and so on down to 20, at most 107 decodes before returning null.
        var currentTarget = targetMax
        while (currentTarget > 10) {
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, currentTarget, currentTarget)
            options.inJustDecodeBounds = false

            try {
                Log.e("KHOA", "decodeSampledBitmap: 222")
                bitmap = BitmapFactory.decodeFile(path, options)

                if (bitmap == null) {
                    Log.e("KHOA", "decodeSampledBitmap: bitmap null sau khi decode")
                    // A null decode is handled like a failure: shrink the target and retry.
                    currentTarget -= 10
                    continue
                } else {
                    Log.e("KHOA", "decodeSampledBitmap: CHECKSIZE2 ${File(path).length()}##")
                    // Đọc Exif 1 lần, áp dụng orientation rồi thoát
                    val orientation = try {
                        // Reading fails soft: on any exception the orientation is 0 and the bitmap
                        // is kept as decoded.
                        androidx.exifinterface.media.ExifInterface(path).getAttributeInt("Orientation", 0)
                    } catch (e: Exception) {
                        Log.e("KHOA", "decodeSampledBitmap: exif err ${e.localizedMessage}")
                        0
                    }

                    val matrix = Matrix()
                    // Exif orientation: 6 = xoay 90, 3 = xoay 180, 8 = xoay 270
                    when (orientation) {
                        6 -> matrix.preRotate(90f)
                        3 -> matrix.preRotate(180f)
                        8 -> matrix.preRotate(270f)
                    }

                    // Any nonzero tag reaches createBitmap, including values with no matching
                    // case, which then pass an identity matrix.
                    if (orientation != 0) {
                        val rotated = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                        // createBitmap may hand back the source itself, so the source is recycled
                        // only when a distinct rotated bitmap came back.
                        if (rotated !== bitmap) {
                            bitmap.recycle()
                            bitmap = rotated
                        }
                    }
                    break // Thoát vòng lặp khi xử lý bitmap thành công
                }

            } catch (e: Throwable) {
                // Catching Throwable means an OutOfMemoryError during decode or rotation also
                // leads to a smaller retry, after any bitmap already held is freed.
                Log.e("KHOA", "decodeSampledBitmap: err ${e.localizedMessage}")
                bitmap?.let { if (!it.isRecycled) it.recycle() }
                currentTarget -= 10
                bitmap = null
            }
        }
        if (bitmap == null)
            Log.e("KHOA", "decodeSampledBitmap: trả về null sau mọi lần thử")
        return bitmap
    }

    var bitmap: Bitmap? = null
    // Up to three full passes of the shrinking decode, each skipped once a bitmap exists.
    repeat(3) {
        if (bitmap == null) {
            val path = page!!.originPath
            // The screen width in pixels is the first decode target for both sides.
            val width = requireActivity().resources.displayMetrics.widthPixels

            bitmap = decodeSampledBitmap(path, width)
        }
    }
    bitmap?.let {
        imageWidth = it.width
        imageHeight = it.height
        // Corners already held, for example from an earlier load, are kept instead of being
        // detected again.
        if (corners == null) {
            corners = SmartCropper.scan(it)
        }

        // Cập nhật view trên main thread
        withContext(Dispatchers.Main) {
            this@loadImageForCropView.bitmap = it
            try {
                binding.polygonView.setImageAndPoints(page!!.originPath, it, corners, ArrayList())
                viewModel.setCurrentPage(7)
                // rotateCropView(false) replays the stored rotation on the fresh view without
                // advancing it.
                if (rotation != 0) rotateCropView(false)
                if (rotationPending) {
                    rotationPending = false
                    viewModel.setCurrentPage(0)
                }

                binding.polygonView.setListener(PolygonListener(this@loadImageForCropView))
                binding.polygonView.setDetected(detected)
            } catch (e: Throwable) {
                // If wiring the view throws, nothing propagates; a UiActionRunnable built with 5
                // and this fragment is posted on the main looper after 500 ms.
                return@withContext Handler(Looper.getMainLooper()).postDelayed(
                    UiActionRunnable(5, this@loadImageForCropView),
                    500
                )
            }
        }
    } ?: withContext(Dispatchers.Main) {
        // The same delayed runnable is posted when every decode attempt came back null.
        Handler(Looper.getMainLooper())
            .postDelayed(
                UiActionRunnable(5, this@loadImageForCropView), 500
            )
    }
}

fun DraroTraPageFragment.rotateCropView(needToRotation: Boolean) {
    // Does nothing until a bitmap has been loaded, or once the fragment is detached.
    val value = bitmap ?: return
    if (!isAdded) return
    this.rotationPending = true
    // Turned now, the view starts from the stored rotation; otherwise it is already stored and the
    // view turns to it from one step back.
    val from = if (needToRotation) rotation else rotation - 90
    var ratio = 1f
    val pdfApplication = activity?.application as MyApplication
    // With the application's pending flag set, the ratio is short side over long side, so a 4000
    // by 3000 bitmap gives 0.75; otherwise only a portrait bitmap, say 3000 by 4000, gets 0.75 and
    // a landscape one keeps 1.
    if (pdfApplication.pending) {
        ratio = if (value.width > value.height) {
            value.height.toFloat() / value.width
        } else {
            value.width.toFloat() / value.height
        }
    } else {
        if (value.height > value.width) {
            ratio = value.width.toFloat() / value.height
        }
    }
    val objectAnimator =
        ObjectAnimator.ofFloat(
            binding.polygonView,
            "rotation",
            from.toFloat(),
            (from + 90).toFloat()
        )
    // Turning away from 0 or 180 shrinks from 1 to ratio; turning from 90 or 270 grows back from
    // ratio to 1, so the view is at full size when upright or upside down.
    val (scaleXAnimator, scaleYAnimator) = if (from == 0 || from == 180) {
        Pair(
            ObjectAnimator.ofFloat(binding.polygonView, "scaleX", 1f, ratio),
            ObjectAnimator.ofFloat(binding.polygonView, "scaleY", 1f, ratio)
        )
    } else {
        Pair(
            ObjectAnimator.ofFloat(binding.polygonView, "scaleX", ratio, 1f),
            ObjectAnimator.ofFloat(binding.polygonView, "scaleY", ratio, 1f)
        )
    }
    val animatorSet = AnimatorSet()
    animatorSet.play(objectAnimator).with(scaleXAnimator).with(scaleYAnimator)
    animatorSet.start()
    if (rotationPending) {
        if (needToRotation) {
            // Rotation cycles through 0, 90, 180 and 270 and then wraps to 0. With needToRotation
            // false, the stored rotation is unchanged.
            rotation += 90
            if (rotation == 360) {
                rotation = 0
            }
        }
        rotationPending = false
        value.let {
            // At 90 or 270 the stored size is swapped, so a 4000 by 3000 bitmap reports imageWidth
            // 3000 and imageHeight 4000.
            if (rotation == 90 || rotation == 270) {
                imageWidth = it.height
                imageHeight = it.width
            } else {
                imageWidth = it.width
                imageHeight = it.height
            }
        }
        viewModel.setCurrentPage(0)
        viewModel.setCurrentPage(6)
    }
}

fun DraroTraPageFragment.resetCropCorners() {
    val it = bitmap ?: return
    val bitmapWidth = it.width.toFloat()
    val bitmapHeight = it.height.toFloat()
    // Corners run clockwise from top-left in bitmap pixels, e.g. (0,0), (4000,0), (4000,3000),
    // (0,3000) for a 4000 by 3000 bitmap.
    val pointFArr = arrayOf<PointF>(
        PointF(0f, 0f),
        PointF(bitmapWidth, 0f),
        PointF(bitmapWidth, bitmapHeight),
        PointF(0f, bitmapHeight)
    )
    binding.polygonView.apply {
        if (!isDragging) {
            getHeightRect()
            heightRect
            heightRect
            heightRect
        }
        corners = pointFArr
        // Midpoints are rebuilt from the new corners before invalidate requests a redraw.
        updateMidPoints()
        invalidate()
    }
}
