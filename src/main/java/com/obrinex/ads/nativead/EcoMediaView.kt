/*
 * Hosts a native ad's media in a frame layout that holds a player view, thumbnail, progress bar,
 * icon and a media3 player. Both detaching from the window and setNativeAd release the player and
 * unlink it from the player view. setNativeAd then clears the other child references in a
 * coroutine on the Default dispatcher and posts removeAllViews back to the UI thread.
 */
package com.obrinex.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.offline.OfflineAd as EcoNativeAd
import androidx.media3.exoplayer.ExoPlayer as a0_2

class EcoMediaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {

    private var playerView: PlayerView? = null
    private var thumbnailView: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var iconView: AppCompatImageView? = null
    private var player: a0_2? = null
    private var adLoaded = false

    /**
     * Nulling the player after release means later calls find no player to touch.
     */
    override fun onDetachedFromWindow() {
        player?.release()
        player = null
        playerView?.player = null
        playerView = null
        super.onDetachedFromWindow()
    }

    fun setNativeAd(nativeAd: EcoNativeAd) {
        player?.release()
        player = null
        playerView?.player = null
        playerView = null
        // If no lifecycle owner is found, the safe calls skip this block, so the child views and
        // references stay in place.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            thumbnailView = null
            iconView = null
            progressBar = null
            adLoaded = false
            // View changes must run on the UI thread, so removeAllViews is posted from the
            // background dispatcher.
            post {
                removeAllViews()
            }
        }
    }
}
