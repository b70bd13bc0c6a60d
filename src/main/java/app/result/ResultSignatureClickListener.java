/*
 * A click handler on the result screen, chosen by caseIndex. Case 0 opens the signature flow when
 * a document is loaded: with saved signatures it starts EditSignatureActivity for the current page
 * and document through cameraLauncher, and with none it starts AddSignatureActivity through
 * galleryLauncher. Any other value opens a purchase screen tagged with the calling screen's name.
 * That screen is Paywall5Activity when HawkHelper's IAP toggle is nonzero and
 * InAppPurchaseActivity when it is 0.
 */
package app.result;

import android.content.Intent;
import android.view.View;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ResultSignatureClickListener implements Function1 {
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultSignatureClickListener(ResultActivity resultActivity, int i) {
        this.caseIndex = i;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                ResultActivity resultActivity = this.activity;
                // Without a loaded document the click does nothing, not even logging.
                if (resultActivity.document != null) {
                    resultActivity.getAppService().logEvent("ReadSCR_Signature_Clicked");
                    // with saved signatures the editor opens, otherwise a new signature is created first
                    Collection signatures = HawkHelper.getListSignature();
                    Intrinsics.checkNotNullExpressionValue(signatures, "getListSignature(...)");
                    Intent intent;
                    if (!signatures.isEmpty()) {
                        intent = new Intent(resultActivity, EditSignatureActivity.class);
                        // currentPage indexes pages, so it must be in range; with currentPage 2
                        // and only two pages, List.get throws.
                        intent.putExtra("PAGE", resultActivity.pages.get(resultActivity.currentPage));
                        intent.putExtra("DOCUMENT", resultActivity.document);
                    } else {
                        intent = new Intent(resultActivity, AddSignatureActivity.class);
                    }
                    // The list is read again to choose the launcher, and both checks use isEmpty,
                    // so the edit intent pairs with cameraLauncher and the add intent with
                    // galleryLauncher.
                    Collection signatures2 = HawkHelper.getListSignature();
                    Intrinsics.checkNotNullExpressionValue(signatures2, "getListSignature(...)");
                    androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;
                    if (!signatures2.isEmpty()) {
                        resultLauncher = resultActivity.cameraLauncher;
                        if (resultLauncher == null) {
                            // The exception names resultFromEditSignature even though the field
                            // read is cameraLauncher, and likewise resultFromAddSignature for
                            // galleryLauncher.
                            Intrinsics.throwUninitializedPropertyAccessException("resultFromEditSignature");
                            throw null;
                        }
                    } else {
                        // A first signature, once added, goes on to its placement (ResultActionHandler kind 3).
                        resultLauncher = resultActivity.galleryLauncher;
                        if (resultLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultFromAddSignature");
                            throw null;
                        }
                    }
                    // A launcher is used instead of startActivity, so the signature screen's
                    // result comes back to the callback registered with that launcher.
                    resultLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            default:
                ResultActivity resultActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity2, "$this_registerCallBack");
                Intrinsics.checkNotNullParameter(it, "it");
                // A toggle of 0 selects InAppPurchaseActivity; any other value, positive or
                // negative, selects Paywall5Activity.
                Intent intent2 = HawkHelper.getControlIapToggle() != 0 ? new Intent(resultActivity2, Paywall5Activity.class) : new Intent(resultActivity2, InAppPurchaseActivity.class);
                // The extra carries the fixed string "ResultActivity" whichever purchase screen is
                // chosen.
                intent2.putExtra("FROM_ACTIVITY", "ResultActivity");
                resultActivity2.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
