package pdfpreview;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obrinex.ez.scanner.screens.document.preview.PreviewPdfActivity;
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog;

/**
 * The reward dialog's answer: watching shows the loaded rewarded ad of that type; the reward of
 * type 2 lets the user add pages (camera), of type 4 exports at high quality.
 */
public final class RewardDialogListener implements RewardDialog.RewardDialogListener {
    public final PreviewPdfActivity activity;
    public final int type;

    public RewardDialogListener(PreviewPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        RewardedAd ad = type == 2 ? activity.interstitialAdA.rewardedAd : type == 4 ? activity.interstitialAdB.rewardedAd : null;
        if (ad == null) return;
        ad.show(activity, reward -> {
            if (type == 2) {
                activity.setRewardedBefore(true);
                activity.openCameraToAddPage();
            } else {
                activity.exportPdfWithQuality(0, activity.getQualityPending());
            }
        });
    }

    @Override
    public void onClose() {
    }
}
