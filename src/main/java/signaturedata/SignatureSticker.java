package signaturedata;

import app.sticker.Sticker;

/** A sticker placed on the page and the signature file it was made from. */
public final class SignatureSticker {
    public final String path;
    public final Sticker sticker;

    public SignatureSticker(String path, Sticker sticker) {
        this.path = path;
        this.sticker = sticker;
    }
}
