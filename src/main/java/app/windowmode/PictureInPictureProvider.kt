/*
 * Lets callers subscribe and unsubscribe to picture-in-picture mode changes, delivered as
 * PictureInPictureModeInfo values.
 */
package app.windowmode

import androidx.core.util.Consumer

interface PictureInPictureProvider {

    fun addOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeInfo>)

    fun removeOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeInfo>)
}
