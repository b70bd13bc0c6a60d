/*
 * Handles a tap on a signature in the list dialog, logging the tap first. While
 * EditSignatureActivity.hasChanges is set, which SignatureSelectListener turns on, a tap toggles
 * that entry's select flag. Otherwise it enables the Save button and places the tapped signature
 * on the canvas as a sticker through EditSignatureHelper.addStickerFromPath.
 */
package app.screens.actions;

import androidx.core.content.ContextCompat;

import app.binding.StickerEditBinding;
import app.resources.R;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.editsignature.EditSignatureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureItemClickListener implements Function2 {
    public final EditSignatureActivity activity;

    public SignatureItemClickListener(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        int intValue = (Integer) position;
        final Signature signature = (Signature) item;
        Intrinsics.checkNotNullParameter(signature, "signature");
        EditSignatureActivity activity = this.activity;
        activity.getAnalytics().logEvent("AddSignatureSCR_ListDlg_Add_Clicked");
        // Adapter positions match signatureList indices.
        int index = intValue;
        if (activity.hasChanges) {
            // Toggling means a second tap on the same entry clears its selection again.
            if (index >= 0) {
                ((Signature) activity.signatureList.get(index)).setSelect(!((Signature) activity.signatureList.get(index)).isSelect());
            }
        } else {
            StickerEditBinding binding = activity.getBinding();
            // Save gets its active background and is enabled before the sticker is added.
            binding.txtSave.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_button_next));
            binding.txtSave.setEnabled(true);
            String path = signature.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            EditSignatureHelper.addStickerFromPath(activity, path);
        }
        return Unit.INSTANCE;
    }
}
