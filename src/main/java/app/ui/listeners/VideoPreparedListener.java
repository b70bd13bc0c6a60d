/*
 * Once the purchase screen's tutorial video is prepared, stretches the video view so the clip
 * fills it along its shorter dimension, then mutes and loops playback.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import app.binding.VideoTutorialBinding;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final InAppPurchaseActivity activity;

    public VideoPreparedListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = InAppPurchaseActivity.DEFAULT_STATE;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.getClass();
        // Scale the view by the ratio of the video's aspect to the view's aspect so the video fills it
        float videoWidth = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        float width = (float) ((VideoTutorialBinding) inAppPurchaseActivity.binding).videoView.getWidth() / ((VideoTutorialBinding) inAppPurchaseActivity.binding).videoView.getHeight();
        // Worked example: a 1920x1080 clip (1.78) in a 1080x1080 view (1.0) gives a ratio of 1.78,
        // which is at least 1, so scaleX becomes 1.78. A 1080x1920 clip (0.5625) in the same view
        // instead gives scaleY = 1/0.5625 ≈ 1.78.
        if (videoWidth / width >= 1.0f) {
            ((VideoTutorialBinding) inAppPurchaseActivity.binding).videoView.setScaleX(videoWidth / width);
        } else {
            ((VideoTutorialBinding) inAppPurchaseActivity.binding).videoView.setScaleY(1.0f / (videoWidth / width));
        }
        // Zero on both channels mutes the clip. Looping keeps it playing until the player is
        // stopped.
        mediaPlayer.setVolume(0.0f, 0.0f);
        mediaPlayer.setLooping(true);
    }
}
