/*
 * Receives playback completion from a MediaPlayer and takes no action, so the player and the
 * screen stay as they are.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = InAppPurchaseActivity.DEFAULT_STATE;
    }
}
