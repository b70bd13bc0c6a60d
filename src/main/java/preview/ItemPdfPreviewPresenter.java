package preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.model.Image;
import com.obrinex.ez.scanner.model.ScanSession;

import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import presenter.FolderPresenter;
import previewpdf.DeletePagesSource;
import successscreen.SuccessPresenter;
import utils.DocumentUtils;

/** The page preview's presenter: it writes the page being edited, deletes pages and rewrites the document's PDF. */
public class ItemPdfPreviewPresenter extends FolderPresenter {
    public final Activity activity;
    public ItemPdfPreviewView view;

    public ItemPdfPreviewPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Writes the session's page (pathOrigin) again at scale (1 keeps its size), in gray when asked;
     * the screen then opens it in the editor. Runs on the caller's worker thread.
     */
    public void applyFilter(DocumentInfo document, float scale, boolean isGrayScale) {
        String path = ScanSession.getInstance().pathOrigin;
        Bitmap page = BitmapFactory.decodeFile(path);
        if (page == null) {
            view.onEditFailed();
            return;
        }
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)), Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(scale, scale);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (isGrayScale) {
            ColorMatrix gray = new ColorMatrix();
            gray.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(gray));
        }
        canvas.drawBitmap(page, 0, 0, paint);
        try (FileOutputStream stream = new FileOutputStream(path)) {
            out.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            view.onEditFailed();
            return;
        }
        view.onImageProcessed(path, "crop", isGrayScale);
    }

    /** Deletes the page's image (and its original in private/), re-reads the pages and rewrites the PDF. */
    public void deletePage(DocumentInfo document, Image page) {
        Maybe<Boolean> job = Maybe.fromCallable(() -> {
            DeletePagesSource.deletePageFiles(page);
            DocumentUtils.updatePages(document);
            return SuccessPresenter.writePdf(document, 1f);
        }).subscribeOn(Schedulers.io());
        ((CompositeDisposable) disposables).add(job.subscribe(written -> view.onPageDeleted(), error -> view.onEditFailed()));
    }

    /** Rewrites the document's PDF from its pages (after the editor changed them). */
    public void updateDocument(DocumentInfo document) {
        ((CompositeDisposable) disposables).add(Maybe.fromCallable(() -> SuccessPresenter.writePdf(document, 1f)).subscribeOn(Schedulers.io()).subscribe(written -> { }, error -> view.onEditFailed()));
    }

    /** The screen is gone: its running jobs stop. */
    public void detach() {
        ((CompositeDisposable) disposables).clear();
    }
}
