package com.docscanner.app.core.screens.editor.photo;

import com.google.android.gms.ads.AdListener;
import com.obrinex.ez.scanner.screens.editor.photo.PhotoEditorActivity;

/**
 * The photo editor's interstitial: a loaded ad stops the wait and shows at once while the editor is
 * in front (else on its resume); closing it returns the result. A failed load leaves it to the timer.
 */
public class InterstitialListener extends AdListener {
    public final PhotoEditorActivity activity;

    public InterstitialListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.countDownTimer.cancel();
        if (activity.isVisible) activity.adInterstitial.show();
    }

    @Override
    public void onAdClosed() {
        PhotoEditorActivity.finishEditor(activity);
    }
}
