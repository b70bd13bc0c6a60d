package app.torbenor

import android.view.LayoutInflater
import app.base.BaseBindingFragment
import app.binding.ImageContentBinding
import com.bumptech.glide.Glide
import app.request.h_2
import u5.j_2

class ImageDetailFragment : BaseBindingFragment<ImageContentBinding>(ImageDetailInflater) {

    var imagePath: String? = ""

    /**
     * The companion object doubles as the inflater passed to the base constructor, so the fragment
     * needs no separate factory.
     */
    companion object ImageDetailInflater :
        (LayoutInflater) -> ImageContentBinding {
        override fun invoke(inflater: LayoutInflater): ImageContentBinding {
            return ImageContentBinding.inflate(inflater)
        }
    }

    override fun initArguments() {

    }

    override fun initViews() {
        // Null when the launching intent carries no "DATA_PATH" extra.
        imagePath = requireActivity().intent.getStringExtra("DATA_PATH")

        (Glide.with(requireActivity()).load(imagePath).apply(h_2().f(j_2.b).s())).into(binding.imgContent)
    }

    /**
     * The image page has no selectable text; nothing is selected here.
     */
    fun deleteSelectedPortions() {}
}
