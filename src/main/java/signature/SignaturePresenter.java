package signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.obrinex.ez.scanner.screens.stickerview.StickerView;
import com.obrinex.ez.scanner.utils.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.sticker.Sticker;
import io.reactivex.disposables.CompositeDisposable;

/** Saves the page with the signatures placed on it; the screen sets itself as view. */
public final class SignaturePresenter {
    public final Context context;
    public Object view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SignaturePresenter(Context context) {
        this.context = context;
    }

    /** Draws the stickers onto the page image (scaled from the view's size to the image's) and writes it as a `*_signature` JPEG beside the page. */
    public void saveSignature(StickerView stickerView, String path) {
        Bitmap page = BitmapUtils.decodeSampledBitmap(context.getResources().getDisplayMetrics().widthPixels, path);
        Bitmap merged = page.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(merged);
        Matrix toBitmap = new Matrix();
        toBitmap.setScale(merged.getWidth() / (float) Math.max(1, stickerView.getWidth()), merged.getHeight() / (float) Math.max(1, stickerView.getHeight()));
        canvas.concat(toBitmap);
        stickerView.handlingSticker = null;
        for (Sticker sticker : stickerView.stickers) {
            sticker.draw(canvas);
        }
        String name = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        File out = new File(new File(path).getParentFile(), name + "_signature.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            merged.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ((SignatureView) view).returnSavedImage(out.getAbsolutePath());
    }
}
