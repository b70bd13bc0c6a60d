package app.extension

import android.widget.ImageView
import app.image.ImageLoader

/** A drawable id or URL into this view (ImageLoader.loadImageAssets). */
fun ImageView.loadImageFromUrl(source: Any?, fade: Boolean) = ImageLoader.loadImageAssets(this, source, fade)
