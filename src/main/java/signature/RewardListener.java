package signature;

import com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.text_recognition.dialog.RewardDialog;
import com.obrinex.ezscanner.scannertoscanpdf.R;

/** The reward dialog's answer: confirm shows the loaded ad, and its reward unlocks saving: the Save tap runs again. */
public final class RewardListener implements RewardDialog.RewardDialogListener {
    public final EditSignatureActivity activity;

    public RewardListener(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.rewardedAd == null || activity.rewardedAd.rewardedAd == null) return;
        activity.rewardShown = true;
        activity.rewardedAd.rewardedAd.show(activity, reward -> {
            activity.hasRewardSignature = true;
            activity.findViewById(R.id.txtSave).performClick();
        });
    }

    @Override
    public void onClose() {
    }
}
