package com.docscanner.app.core.screens.editor.photo;

import android.os.CountDownTimer;

import com.obrinex.ez.scanner.screens.editor.photo.PhotoEditorActivity;

/**
 * The wait for the interstitial after a preview save. When it runs out, the editor returns its
 * result, or, when it is not in front, does so on its next resume.
 */
public class AdTimer extends CountDownTimer {
    public final PhotoEditorActivity activity;

    public AdTimer(PhotoEditorActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (activity.isVisible) {
            PhotoEditorActivity.finishEditor(activity);
        } else {
            activity.closeOnResume = true;
        }
    }
}
