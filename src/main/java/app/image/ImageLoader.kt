package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the sale sheets' art (a drawable id or a URL) into an image view with Glide. */
object ImageLoader {
    /** fade: whether the image fades in (the sheets pass false, so it appears at once). */
    @JvmStatic
    fun loadImageAssets(view: ImageView, source: Any?, fade: Boolean) {
        val request = Glide.with(view).load(source)
        if (fade) request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(view)
        else request.dontAnimate().into(view)
    }
}

/** ImageLoader.loadImageAssets on this view. */
fun ImageView.loadImage(source: Any?, fade: Boolean) = ImageLoader.loadImageAssets(this, source, fade)
