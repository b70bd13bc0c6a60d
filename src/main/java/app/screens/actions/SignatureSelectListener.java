/*
 * Starts selection mode on EditSignatureActivity: the first call sets hasChanges, hides the Save
 * button and marks the signature at the given position as selected. While hasChanges stays true,
 * later calls do nothing, and taps go to the toggle branch of SignatureItemClickListener instead.
 */
package app.screens.actions;

import android.view.View;

import app.binding.StickerEditBinding;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureSelectListener implements Function2 {
    public final EditSignatureActivity activity;

    public SignatureSelectListener(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        int intValue = (Integer) position;
        Intrinsics.checkNotNullParameter((Signature) item, "signature");
        int index = intValue;
        EditSignatureActivity activity = this.activity;
        // Only the call that switches hasChanges from false to true changes the view or the list;
        // the signature argument is only null-checked.
        if (!activity.hasChanges) {
            activity.hasChanges = true;
            View view = ((StickerEditBinding) activity.getBinding()).txtSave;
            Intrinsics.checkNotNullExpressionValue(view, "txtSave");
            // View.INVISIBLE: Save is hidden but keeps its layout space.
            if (view.getVisibility() != View.INVISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
            // A negative position has no list entry.
            if (index >= 0) {
                ((Signature) activity.signatureList.get(index)).setSelect(true);
            }
        }
        return Unit.INSTANCE;
    }
}
