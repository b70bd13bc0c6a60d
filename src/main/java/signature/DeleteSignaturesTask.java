/*
 * Deletes the selected signatures and keeps the others in their order. It removes each deleted
 * file's placed stickers from the sticker view, then stores and returns the kept list.
 */
package signature;

import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import signaturedata.SignatureSticker;

/** Deletes the selected signatures (their files and the stickers placed from them) and stores the rest; returns the rest. */
public final class DeleteSignaturesTask implements Callable<ArrayList<Signature>> {
    public final SignaturePresenter presenter;
    public final ArrayList<Signature> signatures;
    public final ArrayList<SignatureSticker> stickers;
    public final StickerView stickerView;

    public DeleteSignaturesTask(SignaturePresenter presenter, ArrayList<Signature> signatures, ArrayList<SignatureSticker> stickers, StickerView stickerView) {
        this.presenter = presenter;
        this.signatures = signatures;
        this.stickers = stickers;
        this.stickerView = stickerView;
    }

    @Override
    public ArrayList<Signature> call() {
        ArrayList<Signature> rest = new ArrayList<>();
        // Example: three signatures with only the second selected leave the first and third in
        // rest.
        for (Signature signature : signatures) {
            if (!signature.isSelect()) {
                rest.add(signature);
                continue;
            }
            new File(signature.getPath()).delete();
            // Loops over a copy so that removing from stickers inside the loop does not break the
            // iteration.
            for (SignatureSticker placed : new ArrayList<>(stickers)) {
                if (placed.path.equals(signature.getPath())) {
                    stickerView.stickers.remove(placed.sticker);
                    // Clears the selection when the selected sticker is removed.
                    if (stickerView.handlingSticker == placed.sticker) stickerView.handlingSticker = null;
                    stickers.remove(placed);
                }
            }
        }
        // Only unselected signatures are stored, so the deleted ones do not come back on the next
        // load.
        Hawk.put("list_signature", rest);
        // postInvalidate may be called off the UI thread, where this Callable can run.
        stickerView.postInvalidate();
        return rest;
    }
}
