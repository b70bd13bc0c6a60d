package preview;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog;

/**
 * The reward dialog's answer: confirm shows the loaded ad of the type (4 signature, 5 text extract);
 * its reward unlocks that job for this screen (the extract opens at once). No loaded ad, no reward.
 */
public final class RewardWatchListener implements RewardDialog.RewardDialogListener {
    public final ItemPdfPreviewActivity activity;
    public final int type;

    public RewardWatchListener(ItemPdfPreviewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        ads.RewardedAdLoader loader = type == 4 ? activity.getInterstitialAd() : type == 5 ? activity.getRewardedAd() : null;
        RewardedAd ad = loader != null ? loader.rewardedAd : null;
        if (ad == null) return;
        ad.show(activity, reward -> {
            if (type == 4) {
                activity.setHasRewardSignature(true);
            } else {
                activity.setHasRewardExtract(true);
                activity.openTextRecognition();
            }
        });
    }

    @Override
    public void onClose() {
    }
}
