package y1;

import com.obrinex.ez.scanner.screens.gallery.GalleryActivity;
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog;

/**
 * The gallery's "watch an ad to pick more" dialog: confirming shows the loaded rewarded ad, and
 * an earned reward lifts the selection limit.
 */
public final class RewardDialogCallback implements RewardDialog.RewardDialogListener {
    public final GalleryActivity activity;

    public RewardDialogCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.getInterstitialAd() != null && activity.getInterstitialAd().rewardedAd != null) {
            activity.getInterstitialAd().rewardedAd.show(activity, reward -> activity.setRewardBeforeOpen(true));
        }
    }

    @Override
    public void onClose() {
    }
}
