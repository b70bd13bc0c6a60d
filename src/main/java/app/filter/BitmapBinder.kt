/*
 * Shows the bitmap that the shared ObjectRef holds on the holder's imgPage view.
 */
package app.filter

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

class BitmapBinder(
    private val holder: PageAdapter.ViewHolder,
    private val bitmapHolder: Ref.ObjectRef<Bitmap?>
) {
    fun bind() {
        holder.binding.imgPage
            .setImageBitmap(bitmapHolder.element)
    }
}
