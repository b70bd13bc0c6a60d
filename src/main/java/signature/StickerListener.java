/*
 * Sends one analytics event each time a placed signature sticker is scaled.
 */
package signature;

import analytics.AnalyticsTracker;
import app.sticker.Sticker;
import com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;

/** Logs each scale of a placed signature. */
public final class StickerListener implements StickerView.OnStickerScaleListener {
    public final EditSignatureActivity activity;

    public StickerListener(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerScaled(Sticker sticker) {
        // The same event name is logged for every scale, whichever sticker it is.
        activity.analytics.logEvent("AddSignatureSCR_Scale_Clicked");
    }
}
