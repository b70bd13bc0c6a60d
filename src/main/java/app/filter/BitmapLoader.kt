/*
 * Decodes the item's filterPath image, sampled to the adapter's screen width. It stores the bitmap
 * in the shared ObjectRef for BitmapBinder and records its size on the item.
 */
package app.filter

import android.graphics.Bitmap
import com.obrinex.ez.scanner.model.PageFragmentItem
import com.obrinex.ez.scanner.utils.BitmapUtils
import kotlin.jvm.internal.Ref

class BitmapLoader(
    private val bitmapHolder: Ref.ObjectRef<Bitmap?>,
    private val item: PageFragmentItem,
    private val adapter: PageAdapter
)
{

    suspend fun load() {
        // If decoding yields null, the ref stays empty and the item keeps its old width and
        // height.
        val bitmap: Bitmap =
            BitmapUtils.decodeSampledBitmap(adapter.screenWidth, item.filterPath) ?: return

        bitmapHolder.element = bitmap

        // onBindViewHolder later reads these sizes to compute the rotation scale.
        synchronized(adapter){
            item.width = bitmapHolder.element!!.width
            item.height = bitmapHolder.element!!.height
        }
    }
}
