/*
 * Shows one image from a file path found under "DATA_PATH" in the hosting activity's intent. The
 * companion object is the inflater function handed to the base class to build the view binding.
 * initViews reads the path and loads it into the image view.
 */
package app.torbenor

import android.view.LayoutInflater
import app.base.BaseBindingFragment
import app.binding.ImageContentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageDetailFragment : BaseBindingFragment<ImageContentBinding>(ImageDetailInflater) {

    var imagePath: String? = ""

    companion object ImageDetailInflater :
        (LayoutInflater) -> ImageContentBinding {
        override fun invoke(inflater: LayoutInflater): ImageContentBinding {
            return ImageContentBinding.inflate(inflater)
        }
    }

    override fun initArguments() {

    }

    override fun initViews() {
        // The extra may be missing, leaving the path null. The load below turns off both Glide's
        // disk and memory caches, so each load reads the file again.
        imagePath = requireActivity().intent.getStringExtra("DATA_PATH")

        (Glide.with(requireActivity()).load(imagePath).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))).into(binding.imgContent)
    }

    /**
     * The image page has no selectable text; nothing is selected here.
     */
    fun deleteSelectedPortions() {}
}
