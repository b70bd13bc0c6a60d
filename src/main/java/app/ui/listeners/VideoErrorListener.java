/*
 * Hides the purchase screen's video view when its MediaPlayer reports an error, whatever the error
 * codes are.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.binding.VideoTutorialBinding;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final InAppPurchaseActivity activity;

    public VideoErrorListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = InAppPurchaseActivity.DEFAULT_STATE;
        ((VideoTutorialBinding) this.activity.binding).videoView.setVisibility(View.GONE);
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // player's OnCompletionListener, if one is set.
        return false;
    }
}
