package screens.main

import com.google.android.gms.ads.AdListener

import android.util.Log
import com.google.android.gms.ads.LoadAdError

/**
 * Customizes logic for handling specific ad load scenarios.
 * When an ad fails to load, hides the shimmer effect and,
 * if documentList is not empty, removes the placeholder item from the adapter.
 * When an ad is loaded, hides shimmer effect.
 * */
class AdLoadListener(val fragment: DocumentListAdapter, private val listener:DocumentListAdapter.AdViewHolder) : AdListener(), app.ads4.BannerCallback {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("LAM", "onAdFailedToLoad: ${loadAdError.message}")
        Log.d("LAM", "onAdFailedToLoad:documentList.isNotEmpty() ${fragment.documents.isNotEmpty()}")
        listener.binding.shimmerLayout.hideShimmer()

        // Acts only while the placeholder is still listed, so a repeated failure removes nothing.
        if (fragment.documents.isNotEmpty() && fragment.documents.contains(fragment.placeholderDocument)) {

            // The index is taken before removal and counts documents only.
            val adPosition = fragment.documents.indexOf(fragment.placeholderDocument)
            fragment.documents.remove(fragment.placeholderDocument)
            fragment.groupByDate()
            // The position is shifted by folders.size, e.g. placeholder 2 with 3 folders gives 5.
            fragment.notifyItemRangeRemoved(adPosition + fragment.folders.size, 1)

            // The count covers everything from adPosition to itemCount.
            fragment.notifyItemRangeChanged(
                adPosition,
                fragment.itemCount - adPosition
            )
        }
    }

    override fun onAdLoaded() {
        listener.binding.shimmerLayout.hideShimmer()
        Log.d("LAM", "onAdLoaded: ")
    }

    // BannerAdManager reports the banner's outcome through BannerCallback: e shown, d failed.
    override fun e() = onAdLoaded()

    override fun d(error: LoadAdError) = onAdFailedToLoad(error)
}
