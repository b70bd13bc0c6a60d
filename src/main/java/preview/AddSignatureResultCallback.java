/*
 * Handles the result of the signature drawing screen. When that screen reports new data and a
 * signature is stored, the current page is turned into JSON with Gson. It goes to the signature
 * placing screen with the reward flag, through the preview's own launcher.
 */
package preview;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.itempdfpreview.ItemPdfPreviewActivity;
import com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;

/** A signature was drawn (the first one): it goes on the page at once, in the signature placing screen. */
public final class AddSignatureResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ItemPdfPreviewActivity activity;

    public AddSignatureResultCallback(ItemPdfPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Returns early when there is no result intent, when LOAD_DATA_AGAIN is absent (it
        // defaults to false, so a closed drawing screen opens nothing) or when no signature is
        // stored.
        if (data == null || !data.getBooleanExtra(AddSignatureActivity.LOAD_DATA_AGAIN, false) || HawkHelper.getSignatures().isEmpty()) return;
        Intent intent = new Intent(activity, EditSignatureActivity.class);
        intent.putExtra("image", new Gson().toJson(activity.getImages().get(activity.getCurrentPosition())));
        intent.putExtra("HAS_REWARD_SIGNATURE", activity.getHasRewardSignature());
        activity.getSignatureEditLauncher().launch(intent);
    }
}
